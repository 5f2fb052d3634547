/*
 * Thrown life bottle projectile: on any hit it plays the break sound, awards 4 health worth of
 * life orbs at the hit location, and removes itself. The constructors serve the registry factory,
 * a throw by an entity, and spawning at coordinates.
 */
package it.hurts.shatterbyte.cardiac.common.entity;

import it.hurts.shatterbyte.cardiac.common.init.*;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownLifeBottle extends ThrowableItemProjectile {
    public ThrownLifeBottle(EntityType<? extends ThrownLifeBottle> type, Level level) { super(type, level); }
    public ThrownLifeBottle(Level level, LivingEntity owner, ItemStack stack) { super(EntityRegistry.THROWN_LIFE_BOTTLE.get(), owner, level, stack); }
    public ThrownLifeBottle(Level level, double x, double y, double z, ItemStack stack) { super(EntityRegistry.THROWN_LIFE_BOTTLE.get(), x, y, z, level, stack); }

    @Override
    protected void onHit(HitResult result) {
        level().playSound(null, this, SoundRegistry.LIFE_BOTTLE_BREAK.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
        // Four health becomes four orbs of 1 through LifeOrb.award.
        LifeOrb.award(level(), result.getLocation(), 4);
        discard();
    }
}
