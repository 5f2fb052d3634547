package it.hurts.shatterbyte.shatterlib;

import net.fabricmc.loader.api.FabricLoader;
import net.neoforged.fml.ModList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShatterLib {
    public static final Logger LOGGER = LoggerFactory.getLogger("ShatterLib");
    public static final boolean IRIS_LOADED = isModLoaded("iris");

    public static void init() { LOGGER.info("ShatterLib initialized"); }

    // Fabric's loader, or NeoForge's mod list where Fabric is absent.
    private static boolean isModLoaded(String id) {
        try {
            return FabricLoader.getInstance().isModLoaded(id);
        } catch (NoClassDefFoundError e) {
            return ModList.get().isLoaded(id);
        }
    }
}
