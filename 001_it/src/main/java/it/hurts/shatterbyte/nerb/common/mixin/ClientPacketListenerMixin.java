/*
 * Cancels the client's handling of recipe book add, remove and refresh at their start whenever the
 * button mode is not RECIPE_BOOK, so the client builds no vanilla book state in the other three
 * modes.
 */
package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.config.NERBClientConfig;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

import net.minecraft.client.multiplayer.ClientPacketListener;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Skip vanilla recipe book updates unless the button opens the recipe book.
@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {
    @Inject(method = {"handleRecipeBookAdd", "handleRecipeBookRemove", "refreshRecipeBook"}, at = @At("HEAD"), cancellable = true)
    private void onRecipeBookUpdate(CallbackInfo ci) {
        // The mode is checked on each call and not cached.
        if (ConfigRegistry.CLIENT.getButtonMode() != NERBClientConfig.ButtonMode.RECIPE_BOOK) ci.cancel();
    }
}
