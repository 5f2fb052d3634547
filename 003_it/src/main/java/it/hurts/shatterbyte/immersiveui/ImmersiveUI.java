package it.hurts.shatterbyte.immersiveui;

import it.hurts.shatterbyte.immersiveui.config.ImmersiveUIConfig;
import it.hurts.shatterbyte.shatterlib.module.config.ConfigManager;

import java.nio.file.Path;

public class ImmersiveUI {
    public static final ImmersiveUIConfig CONFIG = new ImmersiveUIConfig();

    public static void init(Path configDir) {
        ConfigManager.register("immersiveui", CONFIG);
        CONFIG.load(configDir);
    }
}
