/*
 * Checks that launching the Fabric client entry point with iris among the mods assigns the
 * textured Iris program to both UI particle pipelines.
 */
package it.hurts.shatterbyte.shatterlib.fabric;

import static it.hurts.shatterbyte.shatterlib.client.particle.UIParticle.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import net.irisshaders.iris.api.v0.*;
import org.junit.jupiter.api.Test;

class ShatterLibIrisStartTest {
    @Test
    void start() throws Exception {
        stubs.Launcher.main(new String[] {"--mods", "iris", ShatterLibFabricClient.class.getName()});
        var textured = IrisProgram.TEXTURED;
        // Map equality also fails if any extra pipeline was assigned.
        assertEquals(Map.of(PIPELINE, textured, ADDITIVE_PIPELINE, textured), IrisApi.getInstance().pipelines);
    }
}
