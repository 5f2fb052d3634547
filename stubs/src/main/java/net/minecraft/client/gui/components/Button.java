// Stand-in for Minecraft's button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

public class Button implements GuiEventListener, Renderable, NarratableEntry {
    public int x, y;
    protected final int width, height;
    public boolean visible = true, active = true;
    private final OnPress onPress;

    public Button(int x, int y, int width, int height, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.onPress = onPress;
    }

    public void onPress() { onPress.onPress(this); }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (!active || !visible || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onPress();
        return true;
    }

    public interface OnPress { void onPress(Button button); }
}
