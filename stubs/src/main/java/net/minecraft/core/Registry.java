// Stand-in for Minecraft's registry type (used as a key's type only).
package net.minecraft.core;

public interface Registry<T> {}
