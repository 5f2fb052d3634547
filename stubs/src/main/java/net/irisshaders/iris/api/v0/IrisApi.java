// Stand-in for Iris's API.
package net.irisshaders.iris.api.v0;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.HashMap;
import java.util.Map;

public class IrisApi {
    private static final IrisApi INSTANCE = new IrisApi();
    public final Map<RenderPipeline, IrisProgram> pipelines = new HashMap<>();

    public static IrisApi getInstance() { return INSTANCE; }

    public void assignPipeline(RenderPipeline pipeline, IrisProgram program) { pipelines.put(pipeline, program); }
}
