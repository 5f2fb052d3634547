// Stand-in: Minecraft's container menu.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = new NonNullList<>();
    public int containerId;

    public Slot getSlot(int index) { return slots.get(index); }
}
