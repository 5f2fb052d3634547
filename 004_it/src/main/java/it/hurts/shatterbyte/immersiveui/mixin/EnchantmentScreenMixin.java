package it.hurts.shatterbyte.immersiveui.mixin;

import it.hurts.shatterbyte.immersiveui.ImmersiveUI;
import it.hurts.shatterbyte.immersiveui.util.VectorUtils;
import it.hurts.shatterbyte.shatterlib.client.particle.ExtendedUIParticle;
import it.hurts.shatterbyte.shatterlib.client.particle.GalacticUIParticle;
import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;

import net.minecraft.class_11909;
import net.minecraft.class_1718;
import net.minecraft.class_1735;
import net.minecraft.class_465;
import net.minecraft.class_486;

import org.joml.Vector2f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_486.class)
public class EnchantmentScreenMixin {
    /**
     * Fires where the button click is sent, so clicks that never reach that call make no
     * particles.
     */
    @Inject(method = "mouseClicked", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/MultiPlayerGameMode;handleInventoryButtonClick(II)V"))
    public void onMouseClicked(class_11909 event, boolean isDoubleClick, CallbackInfoReturnable<Boolean> cir) {
        if (!ImmersiveUI.CONFIG.isEnableEnchantParticles()) return;
        class_465<class_1718> screen = (class_465<class_1718>) ((Object)this);
        // Particles centre on the menu's first slot. The +8 offsets reach the middle of a 16-pixel
        // slot.
        class_1735 slot = (class_1735) screen.method_17577().field_7761.getFirst();
        int leftPos = ((AbstractContainerScreenAccessor)((Object)screen)).getLeftPos();
        int topPos = ((AbstractContainerScreenAccessor)((Object)screen)).getTopPos();
        // Eight directions 45 degrees apart cover a full circle; for example, ii=2 gives 90
        // degrees.
        for (int ii = 0; ii < 8; ii++) {
            // Fast, spinning ring. Its second argument runs from 36 to 43.
            ExtendedUIParticle particleData = new GalacticUIParticle(3f,
                    36+ii,
                    leftPos+slot.field_7873+8,
                    topPos+slot.field_7872+8,
                    UIParticle.Layer.SCREEN,200f
            );
            particleData.setDirection(VectorUtils.rotate(new Vector2f(0,1),45f*ii));
            particleData.getTransform().setSize( new Vector2f(0.75f, 0.75f));
            particleData.setSpeed(2f);
            particleData.setAngularVelocity(-8f);
            particleData.setScreen(screen);
            particleData.setGravity(0f);
            particleData.setFriction(0f);
            particleData.instantiate();
            // Slower ring with no spin. Its second argument runs from 40 to 47.
            particleData = new GalacticUIParticle(3f,
                    40+ii,
                    leftPos+slot.field_7873+8,
                    topPos+slot.field_7872+8,
                    UIParticle.Layer.SCREEN,200f
            );
            particleData.setDirection(VectorUtils.rotate(new Vector2f(0,1),45f*ii));
            particleData.setSpeed(0.75f);
            particleData.setAngularVelocity(0f);
            particleData.setScreen(screen);
            particleData.setGravity(0f);
            particleData.setFriction(0f);
            particleData.instantiate();
        }
    }
}
