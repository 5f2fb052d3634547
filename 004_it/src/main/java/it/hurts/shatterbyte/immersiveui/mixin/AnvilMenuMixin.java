package it.hurts.shatterbyte.immersiveui.mixin;

import it.hurts.shatterbyte.immersiveui.client.VariableStorage;

import net.minecraft.class_1657;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public class AnvilMenuMixin {

    @Inject(method = "onTake", at = @At("HEAD"))
    public void onTake(class_1657 player, class_1799 stack, CallbackInfo ci) {
        // Reacts only to the local player's takes, and only while a screen is open, so the stored
        // screen is never null.
        if (player != class_310.method_1551().field_1724) return;
        if (class_310.method_1551().field_1755 == null) return;
        VariableStorage.shakeScreen.add(class_310.method_1551().field_1755);
    }
}
