// The stand-in host's start: does what Fabric Loader, Quilt and NeoForge's FML do to start the
// start classes named on its command line, then the host steps the parts listen for.
// java stubs.Launcher [--side client|server] [--mods a,b] [--config DIR] [--recipes ns:id,...] StartClass...
package stubs;

import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.AddClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.quiltmc.loader.api.ModContainer;

public final class Launcher {
    public static String side = MixinAgent.side;
    public static Set<String> mods = Set.of();
    public static Path configDir = Path.of("run", "config");
    public static IEventBus modBus;
    public static final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();
    public static final Map<Identifier, Recipe<?>> recipes = new LinkedHashMap<>();
    public static MinecraftServer server;

    public static boolean isClient() { return !side.equals("server"); }

    public static void main(String[] args) throws Exception {
        List<Class<?>> starts = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--side" -> side = args[++i];
                case "--mods" -> mods = Set.of(args[++i].split(","));
                case "--config" -> configDir = Path.of(args[++i]);
                case "--recipes" -> { for (String id : args[++i].split(",")) recipes.put(Identifier.parse(id), new Recipe<Object>() {}); }
                default -> starts.add(Class.forName(args[i]));
            }
        }
        start(starts);
    }

    static void step(String what) { System.out.println("[host] " + what); }

    static void start(List<Class<?>> starts) throws Exception {
        step("side " + side + ", mods " + mods + ", config " + configDir);
        modBus = BusBuilder.builder().build();
        List<Object> fabric = new ArrayList<>();
        for (Class<?> start : starts) {
            if (start.isAnnotationPresent(Mod.class)) {
                Mod mod = start.getAnnotation(Mod.class);
                if (!List.of(mod.dist()).contains(FMLEnvironment.getDist())) continue;
                step("NeoForge: constructing @Mod(\"" + mod.value() + "\") " + start.getName());
                Constructor<?> constructor = start.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                constructor.newInstance(constructor.getParameterCount() == 0 ? new Object[0] : new Object[] {modBus});
            } else {
                fabric.add(start.getDeclaredConstructor().newInstance());
            }
        }
        for (Object entry : fabric) {
            if (entry instanceof ModInitializer main) { step("Fabric: main " + entry.getClass().getName()); main.onInitialize(); }
            if (entry instanceof org.quiltmc.qsl.base.api.entrypoint.ModInitializer quilt) { step("Quilt: main " + entry.getClass().getName()); quilt.onInitialize(new ModContainer() {}); }
        }
        for (Object entry : fabric) {
            if (isClient() && entry instanceof ClientModInitializer client) { step("Fabric: client " + entry.getClass().getName()); client.onInitializeClient(); }
            if (!isClient() && entry instanceof DedicatedServerModInitializer server) { step("Fabric: server " + entry.getClass().getName()); server.onInitializeServer(); }
        }
        // NeoForge's lifecycle, on the mod bus and NeoForge.EVENT_BUS, in the order NeoForge posts it.
        // (registration, common setup, client setup, creative tabs, renderers, reload listeners)
        for (MappedRegistry<?> registry : BuiltInRegistries.REGISTRY) {
            step("NeoForge: post RegisterEvent for " + registry.key().identifier());
            modBus.post(new RegisterEvent(registry));
        }
        step("NeoForge: post FMLCommonSetupEvent, then run its enqueued work");
        List<Runnable> commonWork = new ArrayList<>();
        modBus.post(new FMLCommonSetupEvent(commonWork));
        commonWork.forEach(Runnable::run);
        if (isClient()) {
            step("NeoForge: post FMLClientSetupEvent, then run its enqueued work");
            List<Runnable> clientWork = new ArrayList<>();
            modBus.post(new FMLClientSetupEvent(clientWork));
            clientWork.forEach(Runnable::run);
            step("NeoForge: post AddClientReloadListenersEvent, then a client resource reload");
            modBus.post(new AddClientReloadListenersEvent(Minecraft.getInstance().resourceManager));
            Minecraft.getInstance().resourceManager.reload();
            for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
                step("NeoForge: post BuildCreativeModeTabContentsEvent for " + id);
                modBus.post(new BuildCreativeModeTabContentsEvent(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id),
                        ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
            }
            step("NeoForge: post EntityRenderersEvent.RegisterRenderers");
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }

        // A world: the server starts, a player joins, one tick, and on the client one frame.
        for (var key : BuiltInLootTables.all()) {
            step("server: load loot table " + key.identifier() + ", post LootTableLoadEvent");
            lootTables.put(key, NeoForge.EVENT_BUS.post(new LootTableLoadEvent(key, new LootTable())).getTable());
        }
        step("server: start, its recipe manager loaded with the given recipes (RecipeManager.apply)");
        server = new MinecraftServer(recipes, Map.of());
        step("server: a player joins (PlayerList.placeNewPlayer, its recipe book sent)");
        server.getPlayerList().placeNewPlayer(new ServerPlayer(server, "Player"));
        if (isClient() && Minecraft.getInstance().level == null) {
            step("client: the client level, in the overworld");
            Minecraft.getInstance().level = new ClientLevel(Level.OVERWORLD);
        }
        if (isClient()) {
            step("client: the local player, with its game mode");
            Minecraft.getInstance().player = new LocalPlayer();
            Minecraft.getInstance().gameMode = new MultiPlayerGameMode();
            step("client: one tick");
            Minecraft.getInstance().tick();
            step("client: one frame (the level's sky, then the open screen drawn)");
            Minecraft.getInstance().runTick(true);
        }
    }
}
