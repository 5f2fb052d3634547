/*
 * Client config holder for ImmersiveUI. init registers the shared Config with ConfigManager under
 * immersiveui and then loads it from the given directory. Each platform entry point calls init
 * with its own config folder.
 */
package it.hurts.shatterbyte.immersiveui;

import it.hurts.shatterbyte.shatterlib.module.config.*;

import java.nio.file.Path;

import lombok.Getter;

public class ImmersiveUI {
    /**
     * The field defaults below stay in force until load reads the file.
     */
    public static final Config CONFIG = new Config();

    public static void init(Path configDir) {
        ConfigManager.register("immersiveui", CONFIG);
        CONFIG.load(configDir);
    }

    @Getter
    public static class Config extends ShatterConfig {
        private boolean enableEnchantParticles = true;
        private boolean enableHotbarSelectorAnimation = true;
        private double hotbarSelectorSpeed = 1;

        @Override public String getName() { return "immersiveui"; }
        @Override public ConfigSide getSide() { return ConfigSide.CLIENT; }
        @Override public int getSchemaVersion() { return 1; }
    }
}
