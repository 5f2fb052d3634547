/*
 * Stops the client from building recipe book collections in any button mode other than
 * RECIPE_BOOK, so category data is only prepared when the vanilla book can be used.
 */
package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.config.NERBClientConfig;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

import net.minecraft.client.ClientRecipeBook;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientRecipeBook.class)
public class ClientRecipeBookMixin {
    @Inject(
        method = "setupCollections(Ljava/lang/Iterable;Lnet/minecraft/core/RegistryAccess;)V",
        at = @At("HEAD"),
        cancellable = true
    )
    public void onSetup(CallbackInfo ci) {
        // Cancelling at HEAD skips the whole method body.
        if (ConfigRegistry.CLIENT.getButtonMode() != NERBClientConfig.ButtonMode.RECIPE_BOOK)
            ci.cancel();
    }
}
