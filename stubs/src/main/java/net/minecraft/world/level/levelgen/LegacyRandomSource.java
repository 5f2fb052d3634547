// Stand-in: Minecraft's seeded random.
package net.minecraft.world.level.levelgen;

public class LegacyRandomSource extends java.util.Random {
    public LegacyRandomSource(long seed) { super(seed); }
}
