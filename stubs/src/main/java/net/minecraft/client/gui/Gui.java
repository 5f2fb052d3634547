// Stand-in: Minecraft's in-game HUD.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public class Gui {
    private Player getCameraPlayer() { return Minecraft.getInstance().player; }
    public void resetTitleTimes() {}

    /**
     * Draws only the bar and selection sprites, with no items, unlike Minecraft; a null player
     * throws here.
     */
    public void renderItemHotbar(GuiGraphics guiGraphics) {
        var window = Minecraft.getInstance().getWindow();
        int x = window.getGuiScaledWidth() / 2, y = window.getGuiScaledHeight();
        guiGraphics.blitSprite(null, Identifier.withDefaultNamespace("hud/hotbar"), x - 91, y - 22, 182, 22);
        guiGraphics.blitSprite(null, Identifier.withDefaultNamespace("hud/hotbar_selection"), x - 92 + getCameraPlayer().getInventory().getSelectedSlot() * 20, y - 23, 24, 23);
    }
}
