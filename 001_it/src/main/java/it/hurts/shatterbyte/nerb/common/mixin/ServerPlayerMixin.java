/*
 * Mixin into the ServerPlayer constructor that hands the player's server to its recipe book
 * through ServerRecipeBookAccess, so the book can reach the server later.
 */
package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.recipebook.ServerRecipeBookAccess;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public class ServerPlayerMixin {
    /**
     * TAIL runs after the constructor body, when the recipe book and the server field are both
     * set.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // The double cast through Object is needed because the mixin class is not a ServerPlayer
        // subtype at compile time.
        var player = (ServerPlayer) (Object) this;
        ((ServerRecipeBookAccess) player.getRecipeBook()).nerb$setServer(player.server);
    }
}
