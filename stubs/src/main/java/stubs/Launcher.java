// The stand-in host's start: does what Fabric Loader, Quilt and NeoForge's FML do to start the
// start classes named on its command line, then the host steps the parts listen for.
// java stubs.Launcher [--side client|server] [--mods a,b] [--config DIR] [--recipes ns:id,...] StartClass...
package stubs;

import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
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
            Mod mod = start.getAnnotation(Mod.class);
            // Any start class without @Mod is treated as a Fabric or Quilt entrypoint and built
            // with its no-argument constructor, whereas Fabric finds entrypoints through
            // fabric.mod.json.
            if (mod == null) fabric.add(start.getDeclaredConstructor().newInstance());
            else if (List.of(mod.dist()).contains(FMLEnvironment.getDist())) {
                step("NeoForge: constructing @Mod(\"" + mod.value() + "\") " + start.getName());
                Constructor<?> constructor = start.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                // The mod bus is passed only when the constructor takes parameters, and then as
                // the only argument, whereas FML can also inject the ModContainer and Dist.
                constructor.newInstance(constructor.getParameterCount() == 0 ? new Object[0] : new Object[] {modBus});
            }
        }
        for (Object entry : fabric) {
            step("Fabric/Quilt: main " + entry.getClass().getName());
            if (entry instanceof ModInitializer main) main.onInitialize();
            if (entry instanceof org.quiltmc.qsl.base.api.entrypoint.ModInitializer quilt) quilt.onInitialize(new ModContainer() {});
        }
        for (Object entry : fabric) {
            step("Fabric: " + side + " " + entry.getClass().getName());
            if (isClient() && entry instanceof ClientModInitializer client) client.onInitializeClient();
            if (!isClient() && entry instanceof DedicatedServerModInitializer server) server.onInitializeServer();
        }
        // NeoForge's lifecycle, on the mod bus and NeoForge.EVENT_BUS, in the order NeoForge posts it.
        for (MappedRegistry<?> registry : BuiltInRegistries.REGISTRY) {
            step("NeoForge: post RegisterEvent for " + registry.key().identifier());
            modBus.post(new RegisterEvent(registry));
        }
        step("NeoForge: post FMLCommonSetupEvent, then run its enqueued work");
        // Handlers run one after another on this thread, then the enqueued work runs, whereas FML
        // dispatches these events to mods in parallel and runs the work on the main thread
        // afterwards.
        modBus.post(new FMLCommonSetupEvent()).mainThreadWork.forEach(Runnable::run);
        Minecraft minecraft = Minecraft.getInstance();
        if (isClient()) {
            step("NeoForge: post FMLClientSetupEvent, then run its enqueued work");
            modBus.post(new FMLClientSetupEvent()).mainThreadWork.forEach(Runnable::run);
            step("NeoForge: post AddClientReloadListenersEvent, then a client resource reload");
            modBus.post(new AddClientReloadListenersEvent(minecraft.resourceManager));
            minecraft.resourceManager.reload();
            for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
                step("NeoForge: post BuildCreativeModeTabContentsEvent for " + id);
                modBus.post(new BuildCreativeModeTabContentsEvent(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id),
                        ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
            }
            step("NeoForge: post EntityRenderersEvent.RegisterRenderers");
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        // A world: the server starts, a player joins, and on the client one tick and one frame.
        for (var key : BuiltInLootTables.all()) {
            step("server: load loot table " + key.identifier() + ", post LootTableLoadEvent");
            // Each table starts with no pools instead of being loaded from data, so the only pools
            // are those the handlers add.
            lootTables.put(key, NeoForge.EVENT_BUS.post(new LootTableLoadEvent(key, new LootTable())).getTable());
        }
        step("server: start with the given recipes");
        server = new MinecraftServer(recipes, Map.of());
        step("server: a player joins");
        server.getPlayerList().placeNewPlayer(new ServerPlayer(server, "Player"));
        if (isClient()) {
            step("client: level, player, one tick, one frame");
            if (minecraft.level == null) minecraft.level = new ClientLevel(Level.OVERWORLD);
            minecraft.player = new LocalPlayer();
            minecraft.gameMode = new MultiPlayerGameMode();
            minecraft.gui = new Gui();
            minecraft.tick();
            minecraft.runTick(true);
        }
    }
}
