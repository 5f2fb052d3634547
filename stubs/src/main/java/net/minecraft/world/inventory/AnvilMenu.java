// Stand-in for Minecraft's anvil menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AnvilMenu extends AbstractContainerMenu {
    // Taking the result; the game charges the levels and uses up the inputs here.
    public void onTake(Player player, ItemStack stack) {
    }
}
