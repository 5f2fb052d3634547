// Stand-in: Minecraft's item container.
package net.minecraft.world;

public interface Container {}
