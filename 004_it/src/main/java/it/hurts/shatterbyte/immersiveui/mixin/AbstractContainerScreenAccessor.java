/*
 * Mixin accessor exposing three AbstractContainerScreen fields: the slot under the cursor and the
 * screen's left and top pixel offsets, used elsewhere to position effects.
 */
package it.hurts.shatterbyte.immersiveui.mixin;

import net.minecraft.world.inventory.Slot;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {
    /**
     * With no name given, Mixin derives the target field from the getter name, so this reads
     * hoveredSlot.
     */
    @Accessor
    Slot getHoveredSlot();

    @Accessor("leftPos")
    int getLeftPos();

    @Accessor("topPos")
    int getTopPos();
}
