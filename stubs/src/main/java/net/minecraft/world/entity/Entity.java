// Stand-in: Minecraft's entity.
package net.minecraft.world.entity;

import lombok.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    @Getter @Setter private Vec3 deltaMovement = Vec3.ZERO;
    @Getter private float xRot, yRot;
    @Getter private boolean removed;
    public int tickCount;
    /**
     * The type is dropped here, unlike the game, which keeps it for getType.
     */
    public Entity(EntityType<?> type, Level level) { this.level = level; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public void setPos(Vec3 pos) { position = pos; }
    public double distanceTo(Entity other) { return position.distanceTo(other.position); }
    public void tick() { tickCount++; }
    public void discard() { removed = true; }
}
