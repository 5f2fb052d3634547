// Stand-in: Minecraft's dispenser block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.item.Item;

public class DispenserBlock {
    public static final Set<Item> PROJECTILES = new HashSet<>();
    public static void registerProjectileBehavior(Item item) { PROJECTILES.add(item); }
}
