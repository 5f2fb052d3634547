// Stand-in: Minecraft's smithing table menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SmithingMenu extends AbstractContainerMenu {
    /**
     * Does nothing, unlike the game, which uses up the inputs.
     */
    public void onTake(Player player, ItemStack stack) {}
}
