// Stand-in for Minecraft's furnace menu: input, fuel and result slots and the synced burn time.
package net.minecraft.world.inventory;

import net.minecraft.util.Mth;
import net.minecraft.world.Container;

public class AbstractFurnaceMenu extends AbstractContainerMenu {
    private final Container container;
    public int litTime;
    public int litDuration;

    public AbstractFurnaceMenu(Container container) {
        this.container = container;
        addSlot(new Slot(container, 0, 56, 17));
        addSlot(new Slot(container, 1, 56, 53));
        addSlot(new Slot(container, 2, 116, 35));
    }

    public float getLitProgress() {
        return Mth.clamp((float) litTime / (litDuration == 0 ? 200 : litDuration), 0f, 1f);
    }

    public boolean isLit() { return litTime > 0; }
}
