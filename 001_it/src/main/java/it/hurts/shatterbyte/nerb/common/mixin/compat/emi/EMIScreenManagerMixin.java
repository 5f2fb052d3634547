/*
 * Drops sidebar subpanels whose type EMIEntry reports as hidden from the list EMI reads while
 * building a sidebar's screen space.
 */
package it.hurts.shatterbyte.nerb.common.mixin.compat.emi;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import dev.emi.emi.config.SidebarSubpanels;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl.EMIEntry;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;

/**
 * The target is given by string name and marked pseudo because the EMI class may not be present;
 * remap is off because these are EMI's own names, not game mappings.
 */
@Mixin(targets = "dev/emi/emi/screen/EmiScreenManager", remap = false)
@Pseudo
public class EMIScreenManagerMixin {
    @ModifyExpressionValue(
            method = "createScreenSpace(Ldev/emi/emi/screen/EmiScreenManager$SidebarPanel;Lnet/minecraft/client/gui/screens/Screen;Ljava/util/List;ZLdev/emi/emi/api/widget/Bounds;Ldev/emi/emi/config/SidebarSettings;)V",
            at = @At(value = "FIELD", target = "Ldev/emi/emi/config/SidebarSubpanels;subpanels:Ljava/util/List;")
    )
    private static List<SidebarSubpanels.Subpanel> onGetSubpanels(List<SidebarSubpanels.Subpanel> original) {
        // Only the value read here is replaced, so the stored subpanels field keeps every entry,
        // and the filtered list from toList is unmodifiable.
        return original.stream().filter(subpanel -> !EMIEntry.isSidebarHidden(subpanel.type)).toList();
    }

}
