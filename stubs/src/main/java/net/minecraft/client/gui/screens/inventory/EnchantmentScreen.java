// Stand-in: Minecraft's enchanting table screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.world.inventory.EnchantmentMenu;

public class EnchantmentScreen extends AbstractContainerScreen<EnchantmentMenu> {
    public EnchantmentScreen(EnchantmentMenu menu) { super(menu); }

    public boolean mouseClicked(MouseButtonEvent event, boolean isDoubleClick) {
        double x = event.x() - leftPos - 60, y = event.y() - topPos - 14;
        // Sends row y / 19 (y 40 gives 2), skipping Minecraft's menu check.
        if (x < 0 || x >= 108 || y < 0 || y >= 57) return false;
        Minecraft.getInstance().gameMode.handleInventoryButtonClick(menu.containerId, (int) y / 19);
        return true;
    }
}
