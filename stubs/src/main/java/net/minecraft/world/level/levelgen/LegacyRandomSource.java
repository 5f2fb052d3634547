// Stand-in for Minecraft's seeded random (the same generator as java.util.Random).
package net.minecraft.world.level.levelgen;

public class LegacyRandomSource extends java.util.Random {
    public LegacyRandomSource(long seed) { super(seed); }
}
