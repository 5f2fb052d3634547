package it.hurts.shatterbyte.shatterlib.fabric;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;
import java.util.Map;
import net.irisshaders.iris.api.v0.IrisApi;
import net.irisshaders.iris.api.v0.IrisProgram;
import org.junit.jupiter.api.Test;
import stubs.Launcher;

class ShatterLibIrisStartTest {
    @Test
    void fabricClientHandsTheParticlePipelinesToIris() throws Exception {
        Launcher.main(new String[] {"--side", "client", "--mods", "iris", ShatterLibStartTest.FABRIC, ShatterLibStartTest.FABRIC_CLIENT});
        assertEquals(Map.of(UIParticle.PIPELINE, IrisProgram.TEXTURED, UIParticle.ADDITIVE_PIPELINE, IrisProgram.TEXTURED),
                IrisApi.getInstance().pipelines);
    }
}
