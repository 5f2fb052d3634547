// Stand-in: Minecraft's projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<?> type, Level level) { super(type, level); }

    /**
     * The inaccuracy is ignored, so there is none of the game's random spread.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
    }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
        shoot(-Math.sin(y) * Math.cos(x), -Math.sin(x + Math.toRadians(zOffset)), Math.cos(y) * Math.cos(x), velocity, inaccuracy);
    }
}
