// Stand-in: Iris's API.
package net.irisshaders.iris.api.v0;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.*;
import lombok.Getter;

public class IrisApi {
    @Getter
    private static final IrisApi instance = new IrisApi();
    public final Map<RenderPipeline, IrisProgram> pipelines = new HashMap<>();

    public void assignPipeline(RenderPipeline pipeline, IrisProgram program) { pipelines.put(pipeline, program); }
}
