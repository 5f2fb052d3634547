// Stand-in: Minecraft's saved world settings.
package net.minecraft.world.level.storage;

import net.minecraft.world.flag.FeatureFlagSet;

public interface WorldData {
    FeatureFlagSet enabledFeatures();
}
