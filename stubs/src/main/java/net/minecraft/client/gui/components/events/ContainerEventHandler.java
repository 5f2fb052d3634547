// Stand-in for Minecraft's GUI listener with children: a click goes to the first child that takes it.
package net.minecraft.client.gui.components.events;

import java.util.List;

public interface ContainerEventHandler extends GuiEventListener {
    List<? extends GuiEventListener> children();

    @Override
    default boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : children())
            if (child.mouseClicked(mouseX, mouseY, button)) return true;
        return false;
    }
}
