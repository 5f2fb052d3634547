// Stand-in: Minecraft's thrown item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Projectile {
    protected ThrowableItemProjectile(EntityType<?> type, Level level) { super(type, level); }

    protected ThrowableItemProjectile(EntityType<?> type, LivingEntity owner, Level level, ItemStack item) {
        this(type, level);
        setPos(owner.position().add(new Vec3(0, 1.5, 0)));
    }

    protected ThrowableItemProjectile(EntityType<?> type, double x, double y, double z, Level level, ItemStack item) {
        this(type, level);
        setPos(new Vec3(x, y, z));
    }

    @Override
    public void tick() {
        super.tick();
        var next = position().add(getDeltaMovement());
        // Only reaching y zero counts as a hit, with none of the game's block and entity tests or
        // drag.
        if (next.y() <= 0) onHit(new HitResult(next));
        else setPos(next);
        setDeltaMovement(getDeltaMovement().add(new Vec3(0, -0.03, 0)));
    }

    protected void onHit(HitResult result) {}
}
