package it.hurts.shatterbyte.immersiveui.mixin;

import it.hurts.shatterbyte.immersiveui.util.CommonCode;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_1720;
import net.minecraft.class_332;
import net.minecraft.class_489;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_489.class)
public class AbstractFurnaceScreenMixin {
    /**
     * Kept per screen instance and passed by reference, so the helper can carry burst state from
     * one frame to the next.
     */
    @Unique
    public AtomicBoolean shouldBurst = new AtomicBoolean(false);

    /**
     * Runs after the background is drawn each frame.
     */
    @Inject(method = "renderBg", at = @At("TAIL"))
    public void render(class_332 guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        class_489<?> screen = (class_489<?>)((Object)this);
        class_1720 menu = (class_1720) ((Object)screen.method_17577());
        // Passes the stack in slot 1. The flag is true only when method_17364 returns exactly
        // 1.0f.
        CommonCode.renderFurnaceParticles(screen,menu.method_7611(1),menu.method_17364() == 1.0f,menu.method_17365(),shouldBurst);
    }
}
