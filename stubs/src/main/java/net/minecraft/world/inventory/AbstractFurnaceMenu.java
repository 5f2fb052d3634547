// Stand-in for Minecraft's furnace menu.
package net.minecraft.world.inventory;

import net.minecraft.util.Mth;
import net.minecraft.world.Container;

public class AbstractFurnaceMenu extends AbstractContainerMenu {
    private final Container container;
    public int litTime, litDuration;

    public AbstractFurnaceMenu(Container container) {
        this.container = container;
        addSlot(new Slot(container, 0, 56, 17));
        addSlot(new Slot(container, 1, 56, 53));
    }

    public float getLitProgress() { return Mth.clamp((float) litTime / (litDuration == 0 ? 200 : litDuration), 0f, 1f); }

    public boolean isLit() { return litTime > 0; }
}
