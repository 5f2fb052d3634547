// The stand-in host's start: does what Fabric Loader, Quilt and NeoForge's FML do to start the
// start classes named on its command line, then the host steps the parts listen for.
// java stubs.Launcher [--side client|server] [--mods a,b] [--config DIR] [--recipes ns:id,...] StartClass...
package stubs;

import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.api.ModInitializer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import org.quiltmc.loader.api.ModContainer;

public final class Launcher {
    public static String side = MixinAgent.side;
    public static Set<String> mods = Set.of();
    public static Path configDir = Path.of("run", "config");
    public static IEventBus modBus;
    public static final java.util.Map<net.minecraft.resources.ResourceKey<net.minecraft.world.level.storage.loot.LootTable>, net.minecraft.world.level.storage.loot.LootTable> lootTables = new java.util.HashMap<>();

    public static final java.util.Map<net.minecraft.resources.Identifier, net.minecraft.world.item.crafting.Recipe<?>> recipes = new java.util.LinkedHashMap<>();
    public static net.minecraft.server.MinecraftServer server;

    public static boolean isClient() { return !side.equals("server"); }

    public static void main(String[] args) throws Exception {
        List<Class<?>> starts = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--side" -> side = args[++i];
                case "--mods" -> mods = Set.of(args[++i].split(","));
                case "--config" -> configDir = Path.of(args[++i]);
                case "--recipes" -> { for (String id : args[++i].split(",")) recipes.put(net.minecraft.resources.Identifier.parse(id), new net.minecraft.world.item.crafting.Recipe<Object>() {}); }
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
        for (net.minecraft.core.MappedRegistry<?> registry : net.minecraft.core.registries.BuiltInRegistries.REGISTRY) {
            step("NeoForge: post RegisterEvent for " + registry.key().identifier());
            modBus.post(new net.neoforged.neoforge.registries.RegisterEvent(registry));
        }
        step("NeoForge: post FMLCommonSetupEvent, then run its enqueued work");
        List<Runnable> commonWork = new ArrayList<>();
        modBus.post(new net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent(commonWork));
        commonWork.forEach(Runnable::run);
        if (isClient()) {
            step("NeoForge: post FMLClientSetupEvent, then run its enqueued work");
            List<Runnable> clientWork = new ArrayList<>();
            modBus.post(new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent(clientWork));
            clientWork.forEach(Runnable::run);
        }
        if (isClient()) {
            step("NeoForge: post AddClientReloadListenersEvent, then a client resource reload");
            modBus.post(new net.neoforged.neoforge.client.event.AddClientReloadListenersEvent(net.minecraft.client.Minecraft.getInstance().resourceManager));
            net.minecraft.client.Minecraft.getInstance().resourceManager.reload();
        }

        if (isClient()) for (var id : net.minecraft.core.registries.BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            step("NeoForge: post BuildCreativeModeTabContentsEvent for " + id);
            modBus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(net.minecraft.core.registries.BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id),
                    net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB, id)));
        }
        if (isClient()) {
            step("NeoForge: post EntityRenderersEvent.RegisterRenderers");
            modBus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers());
        }

        // A world: the server starts, a player joins, one tick, and on the client one frame.
        for (var key : net.minecraft.world.level.storage.loot.BuiltInLootTables.all()) {
            step("server: load loot table " + key.identifier() + ", post LootTableLoadEvent");
            lootTables.put(key, net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.LootTableLoadEvent(key, new net.minecraft.world.level.storage.loot.LootTable())).getTable());
        }
        step("server: start, its recipe manager loaded with the given recipes (RecipeManager.apply)");
        server = new net.minecraft.server.MinecraftServer(recipes, java.util.Map.of());
        step("server: a player joins (PlayerList.placeNewPlayer, its recipe book sent)");
        server.getPlayerList().placeNewPlayer(new net.minecraft.server.level.ServerPlayer(server, server.overworld(), "Player"));
        if (isClient() && net.minecraft.client.Minecraft.getInstance().level == null) {
            step("client: the client level, in the overworld");
            net.minecraft.client.Minecraft.getInstance().level = new net.minecraft.client.multiplayer.ClientLevel(net.minecraft.world.level.Level.OVERWORLD);
        }
        if (isClient()) {
            step("client: one tick");
            net.minecraft.client.Minecraft.getInstance().tick();
            step("client: one frame (the ticks due, the level's sky, then the open screen drawn)");
            net.minecraft.client.Minecraft.getInstance().runTick(true);
        }
    }
}
