package it.hurts.shatterbyte.immersiveui.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1720;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1720.class)
public interface AbstractFurnaceMenuAccessor {
    /**
     * With no name given, the field is inferred from the getter name, so renaming the getter
     * breaks the binding.
     */
    @Accessor
    class_1263 getContainer();
}
