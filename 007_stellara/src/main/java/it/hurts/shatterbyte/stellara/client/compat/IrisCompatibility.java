package it.hurts.shatterbyte.stellara.client.compat;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.irisshaders.iris.api.v0.IrisApi;
import net.irisshaders.iris.api.v0.IrisProgram;
import net.minecraft.resources.Identifier;

public final class IrisCompatibility {
    // Under a shader pack the sky contents are drawn with Iris's textured sky program
    public static void initialize() {
        IrisApi.getInstance().assignPipeline(new RenderPipeline(Identifier.fromNamespaceAndPath("stellara", "sky")), IrisProgram.SKY_TEXTURED);
    }
}
