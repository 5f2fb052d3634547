/*
 * Registers both UI particle pipelines, normal and additive, with the Iris shader API so that each
 * uses Iris's textured program.
 */
package it.hurts.shatterbyte.shatterlib.fabric;

import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;

import net.irisshaders.iris.api.v0.*;

public class IrisCompat {
    public static void registerPipelines() {
        IrisApi.getInstance().assignPipeline(UIParticle.PIPELINE, IrisProgram.TEXTURED);
        IrisApi.getInstance().assignPipeline(UIParticle.ADDITIVE_PIPELINE, IrisProgram.TEXTURED);
    }
}
