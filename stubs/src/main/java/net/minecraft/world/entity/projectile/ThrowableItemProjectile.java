// Stand-in for Minecraft's thrown item projectile: flies under gravity until it hits a living entity or the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Entity implements ItemSupplier {
    private LivingEntity owner;
    private ItemStack item;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack item) {
        this(type, level);
        this.owner = owner;
        this.item = new ItemStack(item.getItem());
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    @Override public ItemStack getItem() { return item; }
    protected double getGravity() { return 0.03; }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)), z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        setDeltaMovement(new Vec3(x, -Math.sin(Math.toRadians(xRot + zOffset)), z).normalize().scale(velocity).add(shooter.getDeltaMovement()));
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 next = position().add(getDeltaMovement());
        if (next.y() <= 0 || level().getEntities().stream().anyMatch(e -> e instanceof LivingEntity && e != owner && e.position().distanceTo(next) < 1)) {
            onHit(new HitResult(next));
            return;
        }
        setPos(next);
        setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -getGravity(), 0));
    }

    protected void onHit(HitResult result) {}
}
