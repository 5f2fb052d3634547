// Stand-in: Minecraft's sound category.
package net.minecraft.sounds;

public enum SoundSource { NEUTRAL, PLAYERS }
