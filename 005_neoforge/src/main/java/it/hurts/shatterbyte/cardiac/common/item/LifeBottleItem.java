/*
 * Throwable life bottle item. Using it throws a ThrownLifeBottle along the player's view and uses
 * up one bottle. As a ProjectileItem it also supplies the projectile a dispenser fires.
 */
package it.hurts.shatterbyte.cardiac.common.item;

import it.hurts.shatterbyte.cardiac.common.entity.ThrownLifeBottle;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class LifeBottleItem extends Item implements ProjectileItem {
    public LifeBottleItem(Properties properties) { super(properties); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        var stack = player.getItemInHand(hand);
        var bottle = new ThrownLifeBottle(level, player, stack);
        // The arguments are a -20 pitch offset that tilts the throw upward, a velocity of 0.7 and
        // an inaccuracy of 1.0.
        bottle.shootFromRotation(player, player.getXRot(), player.getYRot(), -20.0F, 0.7F, 1.0F);
        level.addFreshEntity(bottle);
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }

    @Override
    public Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction) {
        return new ThrownLifeBottle(level, pos.x(), pos.y(), pos.z(), stack);
    }
}
