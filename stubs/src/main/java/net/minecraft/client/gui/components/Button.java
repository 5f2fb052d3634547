// Stand-in: Minecraft's button.
package net.minecraft.client.gui.components;

import lombok.RequiredArgsConstructor;
import net.minecraft.client.gui.components.events.GuiEventListener;

@RequiredArgsConstructor
public class Button implements GuiEventListener {
    public final int x, y, width, height;
    private final OnPress onPress;
    public boolean visible = true, active = true;

    public void onPress() { onPress.onPress(this); }

    /**
     * Any mouse button presses and no click sound plays, unlike Minecraft, which accepts only
     * valid buttons.
     */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (!active || !visible || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onPress();
        return true;
    }

    public interface OnPress { void onPress(Button button); }
}
