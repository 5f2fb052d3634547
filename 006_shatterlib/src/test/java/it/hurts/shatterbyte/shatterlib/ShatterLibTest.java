/*
 * Checks the config base class and UI particles without a running game. A test config is written,
 * edited and reloaded through ConfigManager. Particles are then ticked and drawn through the mixin
 * hooks into stub graphics.
 */
package it.hurts.shatterbyte.shatterlib;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.shatterlib.client.particle.*;
import it.hurts.shatterbyte.shatterlib.module.config.*;
import it.hurts.shatterbyte.shatterlib.module.config.type.annotation.Comment;
import it.hurts.shatterbyte.shatterlib.util.ShatterColor;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import org.joml.Vector2f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShatterLibTest {
    enum Mode { HIDDEN, TOGGLE }

    /**
     * Three settings of different kinds (an enum, a string list and a boolean), with a comment on
     * the first.
     */
    static class TestConfig extends ShatterConfig {
        @Comment("Set sidebars: [] to toggle everything.")
        Mode mode = Mode.HIDDEN;
        List<String> sidebars = List.of("craftables");
        boolean enabled = true;

        @Override public String getName() { return "test"; }
        @Override public ConfigSide getSide() { return ConfigSide.CLIENT; }
        @Override public int getSchemaVersion() { return 2; }
    }

    @Test
    void config(@TempDir Path dir) throws Exception {
        var config = new TestConfig();
        ConfigManager.register("test", config);
        config.load(dir);
        var file = dir.resolve("test-client.yml");
        // The defaults are written with the schema header, the comment line, and a blank line
        // before each setting.
        assertEquals("schemaVersion: 2\n\n# Set sidebars: [] to toggle everything.\nmode: HIDDEN\n\nsidebars: [craftables]\n\nenabled: true\n", Files.readString(file));
        Files.writeString(file, "mode: TOGGLE\nsidebars: [index]\nenabled: false\n");
        // Reload goes by the file name that registration derived.
        assertTrue(ConfigManager.reload("test-client.yml", null));
        var edited = List.of(Mode.TOGGLE, List.of("index"), false);
        assertEquals(edited, List.of(config.mode, config.sidebars, config.enabled));
        // No config was registered under the server-side file name, so reload refuses it.
        assertFalse(ConfigManager.reload("test-server.yml", null));
        // Each bad file must fail and change nothing: 7 is not a boolean, an empty value is null,
        // and a list may hold only strings. The first file also holds a valid mode, which must
        // stay unapplied.
        for (var bad : List.of("mode: HIDDEN\nenabled: 7\n", "mode: HIDDEN\nenabled:\n", "sidebars: [1]\n")) {
            Files.writeString(file, bad);
            assertFalse(ConfigManager.reload("test-client.yml", null));
            assertEquals(edited, List.of(config.mode, config.sidebars, config.enabled));
        }
    }

    /**
     * Renders one frame of the screen and returns the blits the stub graphics recorded, including
     * those that the screen hook adds.
     */
    static List<GuiGraphics.Blit> frame(Screen screen) {
        var graphics = new GuiGraphics();
        screen.renderWithTooltipAndSubtitles(graphics, 0, 0, 1f);
        return graphics.blits;
    }

    @Test
    void particle() {
        var mc = Minecraft.getInstance();
        Screen closed = new Screen(), screen = new Screen();
        // Opening each screen before construction binds one particle to it; the second screen
        // stays open afterward.
        for (Screen open : List.of(closed, screen)) {
            mc.screen = open;
            var particle = new GalacticUIParticle(2f, 10, 100, 100, UIParticle.Layer.SCREEN, 0f);
            particle.setDirection(1, 0);
            particle.setAngularVelocity(90f);
            particle.setFriction(0.5f);
            particle.setColors(ShatterColor.WHITE, new ShatterColor(0x00FFFFFF));
            particle.instantiate();
        }
        // After one tick, the particle on the closed screen is dropped and the other is aged to 1.
        mc.tick();
        assertEquals(List.of(), frame(closed));
        var blit = frame(screen).get(0);
        // Turned +x to +y, half its speed of 2 lost, 2 of 10 ticks gone.
        assertEquals(new Vector2f(100, 101), blit.pose().transformPosition(new Vector2f()));
        // Alpha fades from FF to 00; at 0.2 of the lifetime it is 204, which is CC.
        assertEquals(0xCCFFFFFF, blit.color());
        // At age 9 of 10 the particle is still drawn; the next tick reaches the lifetime and
        // removes it.
        for (int i = 0; i < 8; i++) mc.tick();
        assertEquals(1, frame(screen).size());
        mc.tick();
        assertEquals(List.of(), frame(screen));
    }
}
