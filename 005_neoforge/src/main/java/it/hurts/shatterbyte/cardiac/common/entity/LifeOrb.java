/*
 * Healing orb entity. award splits an amount into orbs worth at most 1 each. Each tick an orb
 * steps toward the nearest player within 8 blocks, heals that player by its value on arrival, and
 * removes itself. Any orb is discarded once it reaches 6000 ticks.
 */
package it.hurts.shatterbyte.cardiac.common.entity;

import it.hurts.shatterbyte.cardiac.common.init.*;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LifeOrb extends Entity {
    private static final float MAX_VALUE = 1.0F;
    private static final double SPEED = 0.3;
    /**
     * Set only by award; an orb made any other way keeps 0.
     */
    private float value;
    public LifeOrb(EntityType<? extends LifeOrb> type, Level level) { super(type, level); }

    public static void award(Level level, Vec3 pos, float amount) {
        // For example, 2.5 gives orbs of 1, 1 and 0.5, while zero or a negative amount gives no
        // orbs.
        for (; amount > 0; amount -= MAX_VALUE) {
            var orb = new LifeOrb(EntityRegistry.LIFE_ORB.get(), level);
            orb.setPos(pos);
            orb.value = Math.min(amount, MAX_VALUE);
            level.addFreshEntity(orb);
        }
    }

    @Override
    public void tick() {
        super.tick();
        var player = level().getNearestPlayer(this, 8);
        // The age check comes first, so an orb at 6000 ticks is discarded even with a player
        // nearby.
        if (tickCount >= 6000) {
            discard();
        } else if (player != null && player.distanceTo(this) > SPEED) {
            setPos(position().add(player.position().subtract(position()).normalize().scale(SPEED)));
        } else if (player != null) {
            player.heal(value);
            level().playSound(null, this, SoundRegistry.LIFE_ORB_PICKUP.get(), SoundSource.PLAYERS, 0.1F, 1.0F);
            discard();
        }
    }
}
