/*
 * Adds the current client screen to VariableStorage.shakeScreen when the local player takes the
 * anvil result.
 */
package it.hurts.shatterbyte.immersiveui.mixin;

import it.hurts.shatterbyte.immersiveui.client.VariableStorage;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilMenu.class)
public class AnvilMenuMixin {

    @Inject(method = "onTake", at = @At("HEAD"))
    public void onTake(Player player, ItemStack stack, CallbackInfo ci) {
        // onTake can run for any player, so the comparison with the client's own player keeps
        // other players' actions from triggering it.
        if (player != Minecraft.getInstance().player) return;
        // With no screen open there is nothing to add, so it returns early.
        if (Minecraft.getInstance().screen == null) return;
        VariableStorage.shakeScreen.add(Minecraft.getInstance().screen);
    }
}
