package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.recipebook.ServerRecipeBookAccess;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerList.class)
public abstract class PlayerListMixin {

    @Shadow
    public abstract List<ServerPlayer> getPlayers();

    /**
     * Clean up stale recipes from each player's recipe book when resources are reloaded.
     */
    @Inject(method = "reloadResources()V", at = @At(value = "NEW", target = "Lnet/minecraft/network/protocol/game/ClientboundUpdateRecipesPacket;"))
    private void onReloadResources(CallbackInfo ci) {
        // Fires just before the ClientboundUpdateRecipesPacket instance is constructed, so every player's stale
        // recipes are already removed when it is built.
        for (ServerPlayer player : this.getPlayers()) {
            ((ServerRecipeBookAccess) player.getRecipeBook()).nerb$removeStaleRecipes(player);
        }
    }
}
