// Stand-in for Minecraft's set of enabled feature flags.
package net.minecraft.world.flag;

public final class FeatureFlagSet {}
