// Stand-in for Minecraft's advancement display (an advancement without one is hidden).
package net.minecraft.advancements;

public record DisplayInfo(String title) {}
