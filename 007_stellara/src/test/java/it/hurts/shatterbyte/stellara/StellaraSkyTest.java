package it.hurts.shatterbyte.stellara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxRenderContext;
import it.hurts.shatterbyte.stellara.client.sky.content.ConstellationShapes;
import it.hurts.shatterbyte.stellara.client.sky.content.TexturedStarFieldSkyContent;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyColor;
import it.hurts.shatterbyte.stellara.neoforge.StellaraNeoForge;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import org.junit.jupiter.api.Test;
import stubs.Launcher;

class StellaraSkyTest {
    private static List<RenderSystem.Draw> frame(String dimension, long dayTime) {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.level = new ClientLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(dimension)));
        minecraft.level.setDayTime(dayTime);
        minecraft.gameRenderer.renderLevel(0.0F);
        return List.copyOf(RenderSystem.DRAWS);
    }

    private static List<String> shaders(List<RenderSystem.Draw> draws) {
        return draws.stream().map(draw -> draw.shader().getName()).toList();
    }

    @Test
    void frameDrawsSkyByPriorityAndHidesVanillaStars() throws Exception {
        Launcher.main(new String[] {"--side", "client", StellaraNeoForge.class.getName()});
        List<RenderSystem.Draw> night = frame("overworld", 18000);
        assertEquals(List.of("position", "position_tex_color", "position_tex_color", "position_color"), shaders(night));
        assertEquals("stellara:textures/sky/star_large.png", night.get(2).texture().toString());
        assertEquals(600 * 4, night.get(1).vertices().size() + night.get(2).vertices().size());
        assertEquals(8, night.get(3).vertices().size());
        float nightAlpha = night.get(3).vertices().get(0).color().w;
        assertTrue(frame("overworld", 13000).get(3).vertices().get(0).color().w < nightAlpha);
        assertEquals(List.of("position"), shaders(frame("overworld", 6000)));
        assertEquals(List.of("position", "position"), shaders(frame("the_nether", 18000)));
        // A sky keeping the vanilla stars, its planet straight overhead
        List<RenderSystem.Draw> moon = frame("stellara_test:moon", 18000);
        assertEquals(List.of("position", "position", "position_tex_color", "position_color"), shaders(moon));
        assertTrue(moon.get(3).vertices().stream().allMatch(vertex -> vertex.position().isFinite()));
    }

    private static List<BufferBuilder.Vertex> stars(long seed) {
        RenderSystem.clear();
        new TexturedStarFieldSkyContent(Identifier.parse("t:stars"), 0, List.of(Identifier.parse("t:star.png")), 50, 1.0F, 2.0F, new SkyColor(1, 1, 1), seed)
                .render(new SkyboxRenderContext(null, new PoseStack(), null, 0.0F, 0.0F), 1.0F);
        return RenderSystem.DRAWS.get(0).vertices();
    }

    @Test
    void starFieldsFollowTheirSeedAndShapesTheirNames() {
        assertEquals(stars(3), stars(3));
        assertNotEquals(stars(3), stars(4));
        assertSame(ConstellationShapes.byName("dragon"), ConstellationShapes.bySeed(0));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> ConstellationShapes.byName("kraken")).getMessage().contains("[dragon, phoenix, serpent, warden, sigil]"));
    }
}
