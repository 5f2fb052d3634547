package it.hurts.shatterbyte.nerb.common.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import it.hurts.shatterbyte.nerb.common.config.NERBClientConfig;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_4069;
import net.minecraft.class_507;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Wraps every child click call inside this handler's own method_25402, so the result of each child
 * call is filtered before the handler uses it.
 */
@Mixin(class_4069.class)
public interface ContainerEventHandlerMixin {

    // Clicks on the vanilla recipe book button are reported as unhandled unless the recipe book mode is active
    @WrapOperation(method = "method_25402(DDI)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_364;method_25402(DDI)Z"))
    private boolean onMouseClicked(class_364 widget, double mouseX, double mouseY, int button, Operation<Boolean> original) {
        // The original click always runs first, so the widget still reacts; only the reported
        // result changes. A false result stays false, and an image button with a null field_45356
        // keeps its result.
        return original.call(widget, mouseX, mouseY, button) &&
                (!(widget instanceof class_344 image) || ConfigRegistry.CLIENT.getButtonMode() == NERBClientConfig.ButtonMode.RECIPE_BOOK || image.field_45356 == null || !image.field_45356.equals(class_507.field_45550));
    }
}
