// The stand-in host's start: does what Fabric Loader, Quilt and NeoForge's FML do to start the
// start classes named on its command line, then the host steps the parts listen for.
// java stubs.Launcher [--side client|server] [--mods a,b] [--config DIR] StartClass...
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

    public static boolean isClient() { return !side.equals("server"); }

    public static void main(String[] args) throws Exception {
        List<Class<?>> starts = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--side" -> side = args[++i];
                case "--mods" -> mods = Set.of(args[++i].split(","));
                case "--config" -> configDir = Path.of(args[++i]);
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

        // A world: the server starts, a player joins, one tick, and on the client one frame.
    }
}
