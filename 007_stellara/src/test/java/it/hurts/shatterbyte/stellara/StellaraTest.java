/*
 * Starts a stub client with Stellara and Iris, then checks four things: skyboxes load from
 * resources, broken definitions are logged and skipped, frames draw sky contents in priority
 * order, and star fields depend only on their seed. Standard error is captured into LOG so that
 * logged failures can be searched.
 */
package it.hurts.shatterbyte.stellara;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxRenderContext;
import it.hurts.shatterbyte.stellara.client.sky.content.*;
import it.hurts.shatterbyte.stellara.client.sky.data.SkyboxDataReloadListener;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyColor;
import it.hurts.shatterbyte.stellara.neoforge.StellaraNeoForge;
import java.io.*;
import java.util.List;
import net.irisshaders.iris.api.v0.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import org.junit.jupiter.api.*;
import stubs.Launcher;

class StellaraTest {
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception {
        // Captured before launch, because the reload that logs broken definitions runs during
        // start.
        System.setErr(new PrintStream(LOG, true));
        Launcher.main(new String[] {"--side", "client", "--mods", "stellara,iris", StellaraNeoForge.class.getName()});
    }

    static List<String> ids(String dimension) {
        // Returns the content ids in their stored priority order; it fails if the dimension has no
        // skybox.
        return SkyboxDataReloadListener.get(Identifier.parse(dimension)).contents().stream().map(c -> c.id().toString()).toList();
    }

    /**
     * Renders one frame in a fresh client level of the given dimension and day time, returning
     * each draw as its shader name and vertex count.
     */
    static List<String> frame(String dimension, long dayTime) {
        var minecraft = Minecraft.getInstance();
        minecraft.level = new ClientLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(dimension)));
        minecraft.level.setDayTime(dayTime);
        RenderSystem.DRAWS.clear();
        minecraft.gameRenderer.renderLevel(0);
        return RenderSystem.DRAWS.stream().map(d -> d.shader().name() + " " + d.vertices().size()).toList();
    }

    /**
     * Renders a 50-star field with the given seed on an identity pose and returns the vertices of
     * its first draw.
     */
    static List<?> stars(long seed) {
        RenderSystem.DRAWS.clear();
        new TexturedStarFieldSkyContent(null, 0, List.of(Identifier.parse("t:s.png")), 50, 1, 2, new SkyColor(1, 1, 1), seed)
                .render(new SkyboxRenderContext(null, new PoseStack(), null, 0, 0), 1);
        return RenderSystem.DRAWS.get(0).vertices();
    }

    @Test
    void startLoadsShippedSkyAndJoinsIris() {
        assertEquals(List.of("stellara:overworld_stars", "stellara:overworld_planet"), ids("overworld"));
        assertTrue(IrisApi.getInstance().pipelines.containsValue(IrisProgram.SKY_TEXTURED));
    }

    @Test
    void reloadSkipsAndLogsBrokenDefinitions() {
        assertEquals(List.of("test:stars", "test:earth"), ids("test:moon"));
        assertTrue(LOG.toString().contains("Unknown sky content type: comet"));
    }

    @Test
    void frameDrawsSkyByPriorityAndHidesVanillaStars() {
        // Frames are compared as exact draw lists, so both the order and the vertex counts matter.
        assertEquals(List.of("position 0", "position_tex_color 1156", "position_tex_color 1244", "position_color 8"), frame("overworld", 18000));
        frame("overworld", 13000);
        // At 13000, the first vertex of the fourth draw has alpha below 0.78, showing that the sky
        // is faded at that hour.
        assertTrue(RenderSystem.DRAWS.get(3).vertices().get(0).color().w < 0.78F);
        // The nether has no skybox, so no sky content draws appear.
        assertEquals(List.of("position 0", "position 0"), frame("the_nether", 18000));
        assertEquals(List.of("position 0", "position 0", "position_tex_color 40", "position_color 8"), frame("test:moon", 18000));
    }

    @Test
    void starFieldsFollowTheirSeedAndShapesTheirNames() {
        // Equal seeds must give equal vertices, and different seeds different ones.
        assertEquals(stars(3), stars(3));
        assertNotEquals(stars(3), stars(4));
        assertSame(ConstellationShapes.byName("dragon"), ConstellationShapes.bySeed(0));
        // An unknown name must fail with a message that lists every known shape.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> ConstellationShapes.byName("kraken")).getMessage().contains("[dragon, phoenix, serpent, warden, sigil]"));
    }
}
