// Stand-in: Minecraft's screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.*;

public class Screen implements ContainerEventHandler {
    public int height;
    private final List<GuiEventListener> children = new ArrayList<>();

    /**
     * Stores only height, not width or the client, unlike Minecraft.
     */
    public final void init(Minecraft minecraft, int width, int height) {
        this.height = height;
        children.clear();
        init();
    }

    protected void init() {}

    protected <T extends GuiEventListener> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    @Override public List<? extends GuiEventListener> children() { return children; }
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
    public void renderWithTooltipAndSubtitles(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { render(guiGraphics, mouseX, mouseY, partialTick); }
}
