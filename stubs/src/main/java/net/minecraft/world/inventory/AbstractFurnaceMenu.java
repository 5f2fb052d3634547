// Stand-in: Minecraft's furnace menu, its fuel lasting 200 ticks.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class AbstractFurnaceMenu extends AbstractContainerMenu {
    private final Container container;
    public int litTime;

    public AbstractFurnaceMenu(Container container) {
        this.container = container;
        slots.add(new Slot(56, 17));
        slots.add(new Slot(56, 53));
    }

    /**
     * Not clamped to one, unlike the game.
     */
    public float getLitProgress() { return litTime / 200f; }
    public boolean isLit() { return litTime > 0; }
}
