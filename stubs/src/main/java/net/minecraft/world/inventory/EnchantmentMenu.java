// Stand-in: Minecraft's enchanting table menu.
package net.minecraft.world.inventory;

public class EnchantmentMenu extends AbstractContainerMenu {
    public EnchantmentMenu() { slots.add(new Slot(15, 47)); }
}
