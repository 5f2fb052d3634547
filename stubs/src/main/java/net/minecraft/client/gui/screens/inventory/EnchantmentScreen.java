// Stand-in for Minecraft's enchanting table screen: its three enchantment buttons.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.world.inventory.EnchantmentMenu;

public class EnchantmentScreen extends AbstractContainerScreen<EnchantmentMenu> {
    public EnchantmentScreen(EnchantmentMenu menu) { super(menu); }

    public boolean mouseClicked(MouseButtonEvent event, boolean isDoubleClick) {
        for (int button = 0; button < 3; button++) {
            double x = event.x() - (leftPos + 60);
            double y = event.y() - (topPos + 14 + 19 * button);
            if (x >= 0 && y >= 0 && x < 108 && y < 19) {
                Minecraft.getInstance().gameMode.handleInventoryButtonClick(menu.containerId, button);
                return true;
            }
        }
        return mouseClicked(event.x(), event.y(), event.button());
    }
}
