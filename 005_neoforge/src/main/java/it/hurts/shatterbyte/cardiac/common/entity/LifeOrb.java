package it.hurts.shatterbyte.cardiac.common.entity;

import it.hurts.shatterbyte.cardiac.common.init.EntityRegistry;
import it.hurts.shatterbyte.cardiac.common.init.SoundRegistry;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LifeOrb extends Entity {
    // The most health one orb holds; more is split among several
    private static final float MAX_VALUE = 1.0F;
    private static final int LIFETIME = 6000;
    private static final double REACH = 8.0, SPEED = 0.3;

    private float value;

    public LifeOrb(EntityType<? extends LifeOrb> type, Level level) { super(type, level); }

    public static void award(Level level, Vec3 pos, float amount) {
        for (; amount > 0; amount -= MAX_VALUE) {
            LifeOrb orb = new LifeOrb(EntityRegistry.LIFE_ORB.get(), level);
            orb.setPos(pos);
            orb.value = Math.min(amount, MAX_VALUE);
            level.addFreshEntity(orb);
        }
    }

    @Override
    public void tick() {
        super.tick();
        Player player = level().getNearestPlayer(this, REACH);
        if (tickCount >= LIFETIME) {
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
