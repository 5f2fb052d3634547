/*
 * Disables the vanilla recipe book panel in every button mode except RECIPE_BOOK by forcing
 * isVisible to false and cancelling toggleVisibility, setVisible and initVisuals at their heads.
 * In RECIPE_BOOK mode the vanilla methods run unchanged, except that with EMI loaded the toggle is
 * redone through the shadowed getter and setter instead of the vanilla toggle body.
 */
package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.CraftingManagerCompat;
import it.hurts.shatterbyte.nerb.common.config.NERBClientConfig;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = RecipeBookComponent.class, priority = 900)
public abstract class RecipeBookComponentMixin {
    /**
     * These shadows call the target's own methods, so they pass through the injections below.
     */
    @Shadow public abstract boolean isVisible();
    @Shadow protected abstract void setVisible(boolean visible);

    @Inject(
            method = "isVisible()Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onIsVisible(CallbackInfoReturnable<Boolean> cir) {
        // Reporting invisible makes every caller treat the book as closed outside RECIPE_BOOK
        // mode.
        if (ConfigRegistry.CLIENT.getButtonMode() != NERBClientConfig.ButtonMode.RECIPE_BOOK)
            cir.setReturnValue(false);
    }

    @Inject(
        method = "toggleVisibility()V",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onToggleVisibility(CallbackInfo ci) {
        if (ConfigRegistry.CLIENT.getButtonMode() != NERBClientConfig.ButtonMode.RECIPE_BOOK)
            ci.cancel();
        else if (CraftingManagerCompat.isEMILoaded()) {
            setVisible(!isVisible());
            ci.cancel();
        }
    }

    @Inject(
            method = "setVisible(Z)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onSetVisible(boolean ignored, CallbackInfo ci) {
        if (ConfigRegistry.CLIENT.getButtonMode() != NERBClientConfig.ButtonMode.RECIPE_BOOK)
            ci.cancel();
    }

    @Inject(
            method = "initVisuals()V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onInitVisuals(CallbackInfo ci) {
        // Skipping initVisuals leaves the book's visuals unset outside RECIPE_BOOK mode.
        if (ConfigRegistry.CLIENT.getButtonMode() != NERBClientConfig.ButtonMode.RECIPE_BOOK)
            ci.cancel();
    }
}
