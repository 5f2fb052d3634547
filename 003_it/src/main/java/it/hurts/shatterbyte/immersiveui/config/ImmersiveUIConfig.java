package it.hurts.shatterbyte.immersiveui.config;

import it.hurts.shatterbyte.shatterlib.module.config.ConfigSide;
import it.hurts.shatterbyte.shatterlib.module.config.ShatterConfig;
import it.hurts.shatterbyte.shatterlib.module.config.type.annotation.Comment;

import lombok.Getter;

@Getter
public class ImmersiveUIConfig extends ShatterConfig {
    @Comment("Clicking an enchantment sends out two rings of particles.")
    private boolean enableEnchantParticles = true;

    @Comment("The hotbar selector slides to the selected slot instead of jumping there.")
    private boolean enableHotbarSelectorAnimation = true;

    @Comment("How fast the hotbar selector slides; 1 is the default.")
    private double hotbarSelectorSpeed = 1;

    @Override public String getName() { return "immersiveui"; }
    @Override public ConfigSide getSide() { return ConfigSide.CLIENT; }
    @Override public int getSchemaVersion() { return 1; }
}
