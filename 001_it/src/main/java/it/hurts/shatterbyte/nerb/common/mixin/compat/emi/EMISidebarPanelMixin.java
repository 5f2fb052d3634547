/*
 * Forces EMI's sidebar panels to report themselves invisible whenever EMIEntry marks their sidebar
 * type as hidden.
 */
package it.hurts.shatterbyte.nerb.common.mixin.compat.emi;

import dev.emi.emi.config.SidebarType;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl.EMIEntry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Pseudo lets this mixin target an EMI class by name without failing when EMI is absent.
 */
@Pseudo
@Mixin(targets = "dev/emi/emi/screen/EmiScreenManager$SidebarPanel", remap = false)
public abstract class EMISidebarPanelMixin {
    @Shadow public abstract SidebarType getType();

    @Inject(method = "isVisible()Z", at = @At("HEAD"), cancellable = true)
    private void onIsVisible(CallbackInfoReturnable<Boolean> cir) {
        // Setting the return value at HEAD cancels EMI's own visibility check; for types that are
        // not hidden, the original method runs unchanged.
        if (EMIEntry.isSidebarHidden(this.getType())) cir.setReturnValue(false);
    }
}
