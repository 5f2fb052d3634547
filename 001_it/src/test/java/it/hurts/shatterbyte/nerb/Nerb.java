package it.hurts.shatterbyte.nerb;

import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;
import it.hurts.shatterbyte.shatterlib.module.config.ConfigManager;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundRecipeBookAddPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.Recipe;

// A config folder (one per test JVM) and a small world for the tests.
final class Nerb {
    static final Path DIR = Path.of(System.getProperty("java.io.tmpdir"), "nerb-" + ProcessHandle.current().pid());

    static void write(String file, String yaml) throws Exception {
        Files.createDirectories(DIR);
        Files.writeString(DIR.resolve(file), yaml);
    }

    static void server(String yaml) throws Exception { write("nerb-server.yml", yaml); ConfigRegistry.SERVER.load(DIR); }
    static void client(String yaml) throws Exception { write("nerb-client.yml", yaml); ConfigRegistry.CLIENT.load(DIR); }

    // A changed config on a running server goes through the config reload.
    static void reload(MinecraftServer server, String yaml) throws Exception {
        write("nerb-server.yml", yaml);
        if (!ConfigManager.reload("nerb-server.yml", server)) throw new IllegalStateException(yaml);
    }

    static Identifier id(String path) { return Identifier.withDefaultNamespace(path); }
    static ResourceKey<Recipe<?>> key(String path) { return ResourceKey.create(Registries.RECIPE, id(path)); }

    static Map<Identifier, Recipe<?>> recipes(String... paths) {
        Map<Identifier, Recipe<?>> recipes = new LinkedHashMap<>();
        for (String path : paths) recipes.put(id(path), new Recipe<Object>() {});
        return recipes;
    }

    // Completed by one criterion, it unlocks one recipe; a hidden one has no display.
    static Advancement unlocks(boolean hidden, String criterion, String recipe) {
        return new Advancement(hidden ? Optional.empty() : Optional.of(new DisplayInfo(recipe)),
                new AdvancementRewards(0, List.of(), List.of(key(recipe)), Optional.empty()), Set.of(criterion));
    }

    static ServerPlayer join(MinecraftServer server) {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), "Steve");
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    // An add packet as "replace [recipes]" or "add [recipes]".
    static String shown(MinecraftServer server, Packet packet) {
        ClientboundRecipeBookAddPacket add = (ClientboundRecipeBookAddPacket) packet;
        return (add.replace() ? "replace " : "add ") + add.entries().stream().map(entry -> server.getRecipeManager()
                .getRecipeFromDisplay(entry.contents().id()).parent().id().identifier().getPath()).sorted().toList();
    }
}
