// Stand-in for Minecraft's random source.
package net.minecraft.util;

public interface RandomSource {
    int nextInt(int bound);
    float nextFloat();
}
