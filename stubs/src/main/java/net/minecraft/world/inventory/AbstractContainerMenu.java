// Stand-in for Minecraft's container menu.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = new NonNullList<>();
    public int containerId;

    protected void addSlot(Slot slot) { slots.add(slot); }

    public Slot getSlot(int index) { return slots.get(index); }
}
