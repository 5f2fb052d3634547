// Stand-in: Minecraft's dispenser block, with its projectile dispense behaviour.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class DispenserBlock {
    private static final Map<Item, ProjectileItem> PROJECTILES = new HashMap<>();

    public static void registerProjectileBehavior(Item item) {
        if (!(item instanceof ProjectileItem projectileItem)) throw new IllegalArgumentException(item + " not instance of ProjectileItem");
        PROJECTILES.put(item, projectileItem);
    }

    // The host's part: there is no dispenser block in the stand-in world, so this fires one at pos.
    public static void dispense(Level level, Position pos, Direction direction, ItemStack stack) {
        var projectile = PROJECTILES.get(stack.getItem()).asProjectile(level, pos, stack, direction);
        projectile.shoot(direction.getStepX(), direction.getStepY() + 0.1F, direction.getStepZ(), 1.1F, 6.0F);
        level.addFreshEntity(projectile);
        stack.shrink(1);
    }
}
