/*
 * Tells Iris to treat draws made with the stellara:sky pipeline as its textured-sky program.
 */
package it.hurts.shatterbyte.stellara.client.compat;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.irisshaders.iris.api.v0.*;
import net.minecraft.resources.Identifier;

public class IrisCompatibility {
    public static void initialize() {
        IrisApi.getInstance().assignPipeline(new RenderPipeline(Identifier.parse("stellara:sky")), IrisProgram.SKY_TEXTURED);
    }
}
