package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.recipebook.ServerRecipeBookAccess;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Each new player's recipe book is handed the server its hooks read the rules from.
@Mixin(ServerPlayer.class)
public class ServerPlayerMixin {
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        var player = (ServerPlayer) (Object) this;
        ((ServerRecipeBookAccess) player.getRecipeBook()).nerb$setServer(player.server);
    }
}
