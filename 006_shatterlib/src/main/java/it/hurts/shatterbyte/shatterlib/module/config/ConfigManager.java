/*
 * Registry of configs keyed by the file name that getPath builds, for example test-client.yml;
 * reload answers false for an unknown name or a failed read.
 */
package it.hurts.shatterbyte.shatterlib.module.config;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class ConfigManager {
    private static final Map<String, ShatterConfig> CONFIGS = new HashMap<>();

    public static void register(String name, ShatterConfig config) { CONFIGS.put(config.getPath(), config); }
    public static boolean reload(String path, MinecraftServer server) { return CONFIGS.containsKey(path) && CONFIGS.get(path).read(); }
}
