// Stand-in: Minecraft's feature flags.
package net.minecraft.world.flag;

public final class FeatureFlagSet {}
