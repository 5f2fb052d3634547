package it.hurts.shatterbyte.nerb.common.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import it.hurts.shatterbyte.nerb.common.config.NERBClientConfig;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Wraps every child click call inside this handler's own mouseClicked, so the result of each child
 * call is filtered before the handler uses it.
 */
@Mixin(ContainerEventHandler.class)
public interface ContainerEventHandlerMixin {

    // Clicks on the vanilla recipe book button are reported as unhandled unless the recipe book mode is active
    @WrapOperation(method = "mouseClicked(DDI)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/components/events/GuiEventListener;mouseClicked(DDI)Z"))
    private boolean onMouseClicked(GuiEventListener widget, double mouseX, double mouseY, int button, Operation<Boolean> original) {
        // The original click always runs first, so the widget still reacts; only the reported
        // result changes. A false result stays false, and an image button with null sprites
        // keeps its result.
        return original.call(widget, mouseX, mouseY, button) &&
                (!(widget instanceof ImageButton image) || ConfigRegistry.CLIENT.getButtonMode() == NERBClientConfig.ButtonMode.RECIPE_BOOK || image.sprites == null || !image.sprites.equals(RecipeBookComponent.RECIPE_BUTTON_SPRITES));
    }
}
