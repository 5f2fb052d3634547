/*
 * Intercepts every Button press before vanilla handling. In TOGGLE mode with a crafting-manager
 * integration loaded, the recipe book button toggles each registered integration instead of
 * opening the vanilla book.
 */
package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.CraftingManagerCompat;
import it.hurts.shatterbyte.nerb.common.config.NERBClientConfig;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Button.class)
public class ButtonMixin {
    @Inject(
        method = "onPress()V",
        at = @At("HEAD"),
        cancellable = true
    )
    public void onPress(CallbackInfo ci) {
        // Both checks must pass; otherwise the press runs the vanilla handler untouched.
        if (ConfigRegistry.CLIENT.getButtonMode() != NERBClientConfig.ButtonMode.TOGGLE ||
            !CraftingManagerCompat.isAnyLoaded())
            return;

        // The cast through Object lets the mixin test its target's runtime type, and matching the
        // sprite set picks out the recipe book button.
        if ((Object) this instanceof ImageButton image &&
            (image.sprites != null && image.sprites.equals(RecipeBookComponent.RECIPE_BUTTON_SPRITES))
        ) {
            for (var entry : CraftingManagerCompat.ENTRIES.values())
                entry.toggleVisibility();

            // Cancelling skips vanilla onPress, so the book itself never opens in this mode.
            ci.cancel();
        }
    }
}
