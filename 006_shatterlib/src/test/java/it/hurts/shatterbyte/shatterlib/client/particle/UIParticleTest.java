package it.hurts.shatterbyte.shatterlib.client.particle;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.shatterlib.util.ShatterColor;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import org.joml.Vector2f;
import org.junit.jupiter.api.Test;

class UIParticleTest {
    final Minecraft mc = Minecraft.getInstance();

    List<GuiGraphics.Blit> frame(Screen screen) {
        GuiGraphics graphics = new GuiGraphics();
        screen.renderWithTooltipAndSubtitles(graphics, 0, 0, 1f);
        return graphics.blits;
    }

    @Test
    void movesTurnsSlowsFadesEndsAtItsLifetimeOrWithItsScreen() {
        Screen closed = new Screen(), screen = new Screen();
        for (Screen open : List.of(closed, screen)) {
            mc.setScreen(open);
            ExtendedUIParticle particle = new GalacticUIParticle(2f, 10, 100, 100, UIParticle.Layer.SCREEN, 0f);
            particle.setDirection(1, 0);
            particle.setAngularVelocity(90f);
            particle.setFriction(0.5f);
            particle.setGravity(0f);
            particle.setColors(ShatterColor.WHITE, new ShatterColor(0x00FFFFFF));
            particle.instantiate();
        }
        mc.tick();
        assertEquals(List.of(), frame(closed));
        GuiGraphics.Blit blit = frame(screen).get(0);
        // Turned from +x to +y, half its speed of 2 lost; 2 ticks of 10 gone at partial tick 1.
        assertEquals(new Vector2f(100, 101), blit.pose().transformPosition(new Vector2f()));
        assertEquals(0xCCFFFFFF, blit.color());
        for (int i = 0; i < 8; i++) mc.tick();
        assertEquals(1, frame(screen).size());
        mc.tick();
        assertEquals(List.of(), frame(screen));
    }
}
