package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.recipebook.ServerRecipeBookAccess;

import java.util.List;

import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public abstract class PlayerListMixin {

    @Shadow
    public abstract List<class_3222> method_14571();

    /**
     * Clean up stale recipes from each player's recipe book when resources are reloaded.
     */
    @Inject(method = "method_14572()V", at = @At(value = "NEW", target = "Lnet/minecraft/class_2788;"))
    private void onReloadResources(CallbackInfo ci) {
        // Fires just before the class_2788 instance is constructed, so every player's stale
        // recipes are already removed when it is built.
        for (class_3222 player : this.method_14571()) {
            ((ServerRecipeBookAccess) player.method_14253()).nerb$removeStaleRecipes(player);
        }
    }
}
