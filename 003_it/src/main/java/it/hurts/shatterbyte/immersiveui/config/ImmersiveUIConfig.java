package it.hurts.shatterbyte.immersiveui.config;

import it.hurts.shatterbyte.shatterlib.module.config.ConfigSide;
import it.hurts.shatterbyte.shatterlib.module.config.ShatterConfig;

import lombok.Getter;

@Getter
public class ImmersiveUIConfig extends ShatterConfig {
    private boolean enableEnchantParticles = true;
    private boolean enableHotbarSelectorAnimation = true;
    private double hotbarSelectorSpeed = 1;

    @Override public String getName() { return "immersiveui"; }
    @Override public ConfigSide getSide() { return ConfigSide.CLIENT; }
    @Override public int getSchemaVersion() { return 1; }
}
