package it.hurts.shatterbyte.stellara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.hurts.shatterbyte.stellara.client.compat.IrisCompatibility;
import it.hurts.shatterbyte.stellara.client.sky.data.SkyboxDataReloadListener;
import it.hurts.shatterbyte.stellara.neoforge.StellaraNeoForge;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.irisshaders.iris.api.v0.IrisApi;
import net.irisshaders.iris.api.v0.IrisProgram;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import stubs.Launcher;

class StellaraStartTest {
    @Test
    void startLoadsShippedSkyAndJoinsIris() throws Exception {
        Launcher.main(new String[] {"--side", "client", "--mods", "stellara,iris", StellaraNeoForge.class.getName()});
        SkyboxDataReloadListener.Skybox overworld = SkyboxDataReloadListener.get(Level.OVERWORLD.identifier());
        assertTrue(overworld.hideVanillaStars());
        assertEquals(List.of("stellara:overworld_stars", "stellara:overworld_planet"), overworld.contents().stream().map(c -> c.id().toString()).toList());
        assertEquals(IrisProgram.SKY_TEXTURED, IrisApi.getInstance().pipelines.get(IrisCompatibility.SKY_STARS));
    }

    @Test
    void reloadSkipsBrokenDefinitionsAndLogsThem() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Launcher.main(new String[] {"--side", "client", StellaraNeoForge.class.getName()});
        } finally {
            System.setErr(err);
        }
        SkyboxDataReloadListener.Skybox moon = SkyboxDataReloadListener.get(Identifier.parse("stellara_test:moon"));
        assertEquals(List.of("stellara_test:stars", "stellara_test:earth"), moon.contents().stream().map(c -> c.id().toString()).toList());
        assertNull(SkyboxDataReloadListener.get(Identifier.parse("stellara_test:comet")));
        assertTrue(log.toString().contains("stellara_test:skyboxes/malformed.json"), log.toString());
        assertTrue(log.toString().contains("Unknown sky content type: comet"));
    }
}
