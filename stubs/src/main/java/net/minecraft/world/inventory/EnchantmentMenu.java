// Stand-in for Minecraft's enchanting table menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class EnchantmentMenu extends AbstractContainerMenu {
    public EnchantmentMenu(Container container) { addSlot(new Slot(container, 0, 15, 47)); }
}
