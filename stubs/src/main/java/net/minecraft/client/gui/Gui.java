// Stand-in for Minecraft's in-game HUD: the hotbar and its selector.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public class Gui {
    private static final Identifier HOTBAR_SPRITE = Identifier.withDefaultNamespace("hud/hotbar");
    private static final Identifier HOTBAR_SELECTION_SPRITE = Identifier.withDefaultNamespace("hud/hotbar_selection");
    private final Minecraft minecraft;
    private int titleFadeInTime, titleStayTime, titleFadeOutTime;

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

    public void render(GuiGraphics guiGraphics, float partialTick) { renderItemHotbar(guiGraphics, partialTick); }

    private Player getCameraPlayer() { return minecraft.player; }

    public void resetTitleTimes() {
        titleFadeInTime = 10;
        titleStayTime = 70;
        titleFadeOutTime = 20;
    }

    private void renderItemHotbar(GuiGraphics guiGraphics, float partialTick) {
        Player player = getCameraPlayer();
        if (player == null) return;
        int x = minecraft.getWindow().getGuiScaledWidth() / 2;
        int y = minecraft.getWindow().getGuiScaledHeight();
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, HOTBAR_SPRITE, x - 91, y - 22, 182, 22);
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, HOTBAR_SELECTION_SPRITE, x - 91 - 1 + player.getInventory().getSelectedSlot() * 20, y - 23, 24, 23);
    }
}
