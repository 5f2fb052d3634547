/*
 * Inspects every widget a screen adds and, when the client mode calls for it, clears the visible
 * and active flags of any image button drawn with the vanilla recipe book sprites; the widget is
 * still added to the screen.
 */
package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.CraftingManagerCompat;
import it.hurts.shatterbyte.nerb.common.config.NERBClientConfig;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Hide the vanilla recipe book button when the config asks for it.
@Mixin(Screen.class)
public class ScreenMixin {
    @Inject(method = "addRenderableWidget", at = @At("HEAD"))
    public <T extends GuiEventListener & Renderable & NarratableEntry> void onWidgetAdded(T widget, CallbackInfoReturnable<T> cir) {
        // Returns early unless the mode hides the button: HIDDEN always does, TOGGLE does only
        // when CraftingManagerCompat.isAnyLoaded() is false, and INACTIVE and RECIPE_BOOK never
        // do. It also returns early unless the widget is an ImageButton whose sprites equal
        // RECIPE_BUTTON_SPRITES; the null test keeps equals from being called on null.
        if ((ConfigRegistry.CLIENT.getButtonMode() != NERBClientConfig.ButtonMode.HIDDEN &&
                (ConfigRegistry.CLIENT.getButtonMode() != NERBClientConfig.ButtonMode.TOGGLE ||
                CraftingManagerCompat.isAnyLoaded())) ||
                !((Object) widget instanceof ImageButton button) ||
                button.sprites == null ||
                !button.sprites.equals(RecipeBookComponent.RECIPE_BUTTON_SPRITES)) return;
        // Hide and disable the recipe book button.
        button.visible = false;
        button.active = false;
    }
}
