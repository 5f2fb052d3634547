// Stand-in for Minecraft's menu slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class Slot {
    public final int x, y;

    public Slot(Container container, int index, int x, int y) {
        this.x = x;
        this.y = y;
    }
}
