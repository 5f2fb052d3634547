/*
 * Holds the shared logger and the Iris presence flag, which is computed once when the class loads.
 */
package it.hurts.shatterbyte.shatterlib;

import net.fabricmc.loader.api.FabricLoader;
import net.neoforged.fml.ModList;

import org.slf4j.*;

public class ShatterLib {
    public static final Logger LOGGER = LoggerFactory.getLogger("ShatterLib");
    public static final boolean IRIS_LOADED = isModLoaded("iris");

    public static void init() { LOGGER.info("ShatterLib initialized"); }

    private static boolean isModLoaded(String id) {
        // Fabric's loader is tried first; when its class is absent, the NoClassDefFoundError is
        // caught and NeoForge's mod list answers instead.
        try {
            return FabricLoader.getInstance().isModLoaded(id);
        } catch (NoClassDefFoundError e) {
            return ModList.get().isLoaded(id);
        }
    }
}
