// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

public class Inventory {
    private int selected;

    public int getSelectedSlot() { return selected; }
    public void setSelectedSlot(int slot) { selected = slot; }
}
