// Stand-in: Minecraft's furnace screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.AbstractFurnaceMenu;

public class AbstractFurnaceScreen<T extends AbstractFurnaceMenu> extends AbstractContainerScreen<T> {
    public AbstractFurnaceScreen(T menu) { super(menu); }
    /**
     * Draws nothing, unlike Minecraft, which paints the furnace, flame and progress arrow.
     */
    @Override protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {}
}
