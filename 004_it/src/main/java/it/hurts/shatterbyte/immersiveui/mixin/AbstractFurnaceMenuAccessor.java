/*
 * Mixin accessor exposing the furnace menu's backing Container, which the menu class keeps out of
 * reach.
 */
package it.hurts.shatterbyte.immersiveui.mixin;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.AbstractFurnaceMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractFurnaceMenu.class)
public interface AbstractFurnaceMenuAccessor {
    @Accessor
    Container getContainer();
}
