/*
 * Filters which advancements get criterion listeners for a player. Hidden advancements whose only
 * reward is granting recipes, none of them vanilla per the recipe book rules, are never
 * registered, so their criteria cannot fire and their recipes are not unlocked that way.
 */
package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.recipebook.RecipeManagerAccess;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerAdvancements.class)
public class PlayerAdvancementsMixin {
    @Shadow
    private ServerPlayer player;

    @Inject(
            method = "registerListeners(Lnet/minecraft/advancements/AdvancementHolder;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onRegisterListeners(AdvancementHolder holder, CallbackInfo ci) {
        var advancement = holder.value();
        var rewards = advancement.rewards();
        // The rules come from the recipe manager's cached instance, which is built on first use
        // and reused until recipes change.
        var rules = ((RecipeManagerAccess) player.level().getServer().getRecipeManager()).nerb$getRecipeBookRules();

        // Skip hidden advancements whose only reward is unlocking non-vanilla recipes
        if (advancement.display().isEmpty() &&
            !rewards.recipes().isEmpty() &&
            rewards.experience() == 0 &&
            rewards.loot().size() == 0 &&
            rewards.function().isEmpty() &&
            rewards.recipes().stream()
                    .noneMatch(rules::isVanilla)
        )
            ci.cancel();
    }
}
