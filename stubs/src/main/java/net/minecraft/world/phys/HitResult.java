// Stand-in: Minecraft's hit result.
package net.minecraft.world.phys;

public record HitResult(Vec3 getLocation) {}
