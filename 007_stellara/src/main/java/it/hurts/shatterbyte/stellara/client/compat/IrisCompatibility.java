package it.hurts.shatterbyte.stellara.client.compat;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.irisshaders.iris.api.v0.IrisApi;
import net.irisshaders.iris.api.v0.IrisProgram;
import net.minecraft.resources.Identifier;

public final class IrisCompatibility {
    // The sky contents' draws as Iris knows them: planets untextured, star fields textured
    public static final RenderPipeline SKY_PLANETS = new RenderPipeline(Identifier.fromNamespaceAndPath("stellara", "sky_planets"));
    public static final RenderPipeline SKY_STARS = new RenderPipeline(Identifier.fromNamespaceAndPath("stellara", "sky_stars"));

    private IrisCompatibility() {
    }

    public static void initialize() {
        // Under a shader pack they are drawn with Iris's sky programs
        IrisApi.getInstance().assignPipeline(SKY_PLANETS, IrisProgram.SKY_BASIC);
        IrisApi.getInstance().assignPipeline(SKY_STARS, IrisProgram.SKY_TEXTURED);
    }
}
