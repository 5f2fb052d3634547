package it.hurts.shatterbyte.shatterlib.module.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class ConfigManager {
    // Several configs may share a name (one per side); their paths tell them apart.
    private static final Map<String, List<ShatterConfig>> CONFIGS = new HashMap<>();

    public static void register(String name, ShatterConfig config) {
        CONFIGS.computeIfAbsent(name, key -> new ArrayList<>()).add(config);
    }

    // Re-reads the config with this path from the file it was loaded from. False for an unknown
    // path or a file that can't be read; the config then keeps its values.
    public static boolean reload(String path, MinecraftServer server) {
        for (List<ShatterConfig> configs : CONFIGS.values())
            for (ShatterConfig config : configs)
                if (config.getPath().equals(path))
                    return config.read();
        return false;
    }
}
