package it.hurts.shatterbyte.shatterlib.module.config;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class ConfigManager {
    private static final Map<String, ShatterConfig> CONFIGS = new HashMap<>();

    public static void register(String name, ShatterConfig config) { CONFIGS.put(config.getPath(), config); }

    public static boolean reload(String path, MinecraftServer server) {
        ShatterConfig config = CONFIGS.get(path);
        return config != null && config.read();
    }
}
