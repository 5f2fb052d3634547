package it.hurts.shatterbyte.immersiveui;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.immersiveui.client.particle.RarityUIParticle;
import it.hurts.shatterbyte.immersiveui.neoforge.ImmersiveUINeoForge;
import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;
import it.hurts.shatterbyte.shatterlib.module.config.ConfigManager;
import it.hurts.shatterbyte.shatterlib.neoforge.ShatterLibNeoForge;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImmersiveUITest {
    @Test
    void neoForgeStartWritesTheConfigAndReadsItBackWhenEdited(@TempDir Path dir) throws Exception {
        stubs.Launcher.main(new String[] {"--config", dir.toString(), ShatterLibNeoForge.class.getName(), ImmersiveUINeoForge.class.getName()});
        Path file = dir.resolve(ImmersiveUI.CONFIG.getPath());
        String text = Files.readString(file);
        assertTrue(text.contains("enableEnchantParticles: true") && text.contains("hotbarSelectorSpeed: 1.0"), text);
        Files.writeString(file, text.replace("true", "false").replace("1.0", "2.5"));
        assertTrue(ConfigManager.reload(ImmersiveUI.CONFIG.getPath(), null));
        assertFalse(ImmersiveUI.CONFIG.isEnableHotbarSelectorAnimation());
        assertEquals(2.5, ImmersiveUI.CONFIG.getHotbarSelectorSpeed());
    }

    @Test
    void rarityParticleShrinksOverItsLifeUnderTheAdditivePipeline() {
        Screen screen = new Screen();
        Minecraft.getInstance().setScreen(screen);
        new RarityUIParticle(1f, 4, 50, 50, 0, -1, 0f, 0xFF8000, UIParticle.Layer.SCREEN, 0f).instantiate();
        for (float size : new float[] {1f, 0.75f, 0.5f, 0.25f, 0f}) {
            GuiGraphics graphics = new GuiGraphics();
            screen.renderWithTooltipAndSubtitles(graphics, 0, 0, 1f);
            assertEquals(size == 0 ? 0 : 1, graphics.blits.size());
            graphics.blits.forEach(blit -> {
                assertEquals(UIParticle.ADDITIVE_PIPELINE, blit.pipeline());
                assertEquals(RarityUIParticle.TEXTURE.location(), blit.texture());
                assertEquals(size, blit.pose().m00(), 1e-5);
            });
            Minecraft.getInstance().tick();
        }
    }
}
