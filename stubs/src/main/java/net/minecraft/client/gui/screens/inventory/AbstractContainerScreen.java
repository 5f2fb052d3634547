// Stand-in: Minecraft's container screen.
package net.minecraft.client.gui.screens.inventory;

import lombok.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.*;

@RequiredArgsConstructor
public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int leftPos, topPos;
    protected Slot hoveredSlot;
    @Getter
    protected final T menu;

    /**
     * Draws only the background; leftPos and topPos stay zero unless set, unlike Minecraft.
     */
    @Override public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { renderBg(guiGraphics, partialTick, mouseX, mouseY); }
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {}
    public int getGuiLeft() { return leftPos; }
    public int getGuiTop() { return topPos; }
}
