// Stand-in: Minecraft's 3D vector.
package net.minecraft.world.phys;

import net.minecraft.core.Position;

public record Vec3(double x, double y, double z) implements Position {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public Vec3 add(Vec3 v) { return new Vec3(x + v.x, y + v.y, z + v.z); }
    public Vec3 subtract(Vec3 v) { return add(v.scale(-1)); }
    public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
    /**
     * A zero-length vector gives NaN components here, whereas Minecraft's normalize returns ZERO
     * for lengths below a small threshold.
     */
    public Vec3 normalize() { return scale(1 / length()); }
    public double length() { return Math.sqrt(x * x + y * y + z * z); }
    public double distanceTo(Vec3 v) { return subtract(v).length(); }
}
