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
    final Minecraft minecraft = Minecraft.getInstance();
    final Screen screen = new Screen();

    List<GuiGraphics.Blit> frame(Screen screen) {
        GuiGraphics graphics = new GuiGraphics();
        screen.renderWithTooltipAndSubtitles(graphics, 0, 0, 1f);
        return graphics.blits;
    }

    void instantiate() {
        ExtendedUIParticle particle = new GalacticUIParticle(2f, 10, 100, 100, UIParticle.Layer.SCREEN, 0f);
        particle.setDirection(1, 0);
        particle.setAngularVelocity(90f);
        particle.setFriction(0.5f);
        particle.setGravity(0f);
        particle.setColors(ShatterColor.WHITE, new ShatterColor(0x00FFFFFF));
        particle.instantiate();
    }

    @Test
    void movesTurnsSlowsFadesEndsAtItsLifetimeOrWithItsScreen() {
        minecraft.setScreen(screen);
        instantiate();
        minecraft.tick();
        GuiGraphics.Blit blit = frame(screen).get(0);
        // Turned from +x to +y and half its speed of 2 lost; 2 ticks of 10 gone at partial tick 1.
        assertEquals(new Vector2f(100, 101), blit.pose().transformPosition(new Vector2f()));
        assertEquals(0xCCFFFFFF, blit.color());
        assertEquals(List.of(), frame(new Screen()));
        for (int i = 0; i < 8; i++) minecraft.tick();
        assertEquals(1, frame(screen).size());
        minecraft.tick();
        assertEquals(List.of(), frame(screen));

        instantiate();
        minecraft.setScreen(null);
        minecraft.tick();
        minecraft.setScreen(screen);
        assertEquals(List.of(), frame(screen));
    }
}
