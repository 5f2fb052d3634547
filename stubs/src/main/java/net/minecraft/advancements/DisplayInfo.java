// Stand-in: Minecraft's advancement display.
package net.minecraft.advancements;

public record DisplayInfo() {}
