package it.hurts.shatterbyte.shatterlib.fabric;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;
import java.util.Map;
import net.irisshaders.iris.api.v0.*;
import org.junit.jupiter.api.Test;

class ShatterLibIrisStartTest {
    @Test
    void fabricClientHandsThePipelinesToIris() throws Exception {
        stubs.Launcher.main(new String[] {"--mods", "iris", ShatterLibFabricClient.class.getName()});
        assertEquals(Map.of(UIParticle.PIPELINE, IrisProgram.TEXTURED, UIParticle.ADDITIVE_PIPELINE, IrisProgram.TEXTURED), IrisApi.getInstance().pipelines);
    }
}
