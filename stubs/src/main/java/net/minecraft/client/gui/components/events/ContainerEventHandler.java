// Stand-in: Minecraft's GUI listener with children.
package net.minecraft.client.gui.components.events;

import java.util.List;

public interface ContainerEventHandler extends GuiEventListener {
    List<? extends GuiEventListener> children();

    /**
     * Stops at the first child that takes the click but sets no focus or dragging, unlike
     * Minecraft.
     */
    @Override
    default boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (var child : children())
            if (child.mouseClicked(mouseX, mouseY, button)) return true;
        return false;
    }
}
