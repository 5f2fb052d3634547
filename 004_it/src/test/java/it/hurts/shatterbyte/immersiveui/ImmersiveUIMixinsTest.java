/*
 * Tests ImmersiveUI's client behaviour through the launcher stubs: furnace flames, shake after
 * anvil and smithing takes, enchanting particle rings, the animated hotbar selector, and rarity
 * particles. start launches both entry points once into a temp config directory and fixes the
 * frame delta at 0.125 s, which the timing checks depend on. frame renders a screen into a new
 * GuiGraphics and returns the recorded blits. ticks advances the client, and config overwrites the
 * client YAML and reloads it.
 */
package it.hurts.shatterbyte.immersiveui;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.immersiveui.client.VariableStorage;
import it.hurts.shatterbyte.immersiveui.client.particle.RarityUIParticle;
import it.hurts.shatterbyte.immersiveui.fabric.ImmersiveUIFabricClient;
import it.hurts.shatterbyte.immersiveui.neoforge.ImmersiveUINeoForge;
import it.hurts.shatterbyte.shatterlib.ShatterLibClient;
import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;
import it.hurts.shatterbyte.shatterlib.module.config.ConfigManager;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ImmersiveUIMixinsTest {
    static final Minecraft mc = Minecraft.getInstance();
    @TempDir static Path dir;

    @BeforeAll
    static void start() throws Exception {
        stubs.Launcher.main(new String[] {"--config", dir.toString(), ImmersiveUINeoForge.class.getName(), ImmersiveUIFabricClient.class.getName()});
        assertTrue(Files.readString(dir.resolve("immersiveui-client.yml")).contains("enableEnchantParticles: true"));
        // With 0.125 s per frame, the 0.3 s shake leaves 0.175, then 0.05, then 0, so it lasts two
        // shaken frames.
        ShatterLibClient.setDeltaTime(0.125f);
    }

    static void config(String yaml) throws Exception {
        Files.writeString(dir.resolve("immersiveui-client.yml"), yaml);
        // The reload must report a change; no server is passed for a client config.
        assertTrue(ConfigManager.reload("immersiveui-client.yml", null));
    }

    static List<GuiGraphics.Blit> frame(Screen screen) {
        var graphics = new GuiGraphics();
        screen.renderWithTooltipAndSubtitles(graphics, 0, 0, 1f);
        return graphics.blits;
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) mc.tick();
    }

    @Test
    void furnace() {
        var menu = new AbstractFurnaceMenu(null);
        var screen = new AbstractFurnaceScreen<>(menu);
        mc.screen = screen;
        // A hundred lit frames build up flames, and the last frame is kept to compare against.
        menu.litTime = 100;
        for (int i = 0; i < 100; i++) frame(screen);
        var flames = frame(screen);
        // Five ticks later, each earlier flame must sit higher (smaller m21) and render smaller
        // (smaller m00).
        ticks(5);
        menu.litTime = 0;
        var later = frame(screen);
        assertFalse(flames.isEmpty());
        for (int i = 0; i < flames.size(); i++)
            assertTrue(later.get(i).pose().m21() < flames.get(i).pose().m21() && later.get(i).pose().m00() < flames.get(i).pose().m00());
        // After 25 more ticks with the fire out, every frame stays empty.
        ticks(25);
        for (int i = 0; i < 100; i++) assertEquals(List.of(), frame(screen));
        // Relighting gives the 12-flame burst, and the next frame adds at most one random flame.
        menu.litTime = 200;
        assertEquals(12, frame(screen).size());
        assertTrue(frame(screen).size() <= 13);
    }

    @Test
    void shake() {
        var shaken = new ArrayList<Boolean>();
        Screen screen = new Screen() {
            @Override
            public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { shaken.add(graphics.pose().m20() != 0); }
        };
        mc.screen = screen;
        // Neither take queues anything: the first uses a player other than mc.player, and the
        // second runs with no screen open.
        new AnvilMenu().onTake(new LocalPlayer(), null);
        mc.screen = null;
        new SmithingMenu().onTake(mc.player, null);
        assertEquals(Set.of(), VariableStorage.shakeScreen);
        mc.screen = screen;
        // Each take by mc.player queues the open screen, and each shake gives two shaken frames
        // and then one still frame.
        new AnvilMenu().onTake(mc.player, null);
        for (int i = 0; i < 3; i++) frame(screen);
        new SmithingMenu().onTake(mc.player, null);
        for (int i = 0; i < 3; i++) frame(screen);
        assertEquals(List.of(true, true, false, true, true, false), shaken);
    }

    @Test
    void enchanting() throws Exception {
        var screen = new EnchantmentScreen(new EnchantmentMenu());
        mc.screen = screen;
        screen.mouseClicked(new MouseButtonEvent(65, 20), false);
        ticks(5);
        var rings = new HashMap<String, Integer>();
        for (var blit : frame(screen)) {
            // Around the first slot's middle (23, 55), spokes 45 degrees apart.
            double x = blit.pose().m20() - 23, y = blit.pose().m21() - 55, spoke = Math.atan2(y, x) * 4 / Math.PI;
            rings.merge(Math.round(Math.hypot(x, y)) + (Math.abs(spoke - Math.round(spoke)) < 1e-3 ? " on spoke" : " turned"), 1, Integer::sum);
        }
        // Sixteen particles are expected: eight at distance 4 on the spokes, and eight at distance
        // 10 turned off them.
        assertEquals(Map.of("10 turned", 8, "4 on spoke", 8), rings);
        // The 50 ticks let the earlier particles end, so the empty frame shows that no new ones
        // spawn once the option is off.
        ticks(50);
        config("enableEnchantParticles: false");
        screen.mouseClicked(new MouseButtonEvent(65, 20), false);
        assertEquals(List.of(), frame(screen));
    }

    static int selectorX(Gui gui) {
        var graphics = new GuiGraphics();
        gui.renderItemHotbar(graphics);
        // Blit index 1 is taken as the selector.
        return graphics.blits.get(1).x();
    }

    @Test
    void hotbar() throws Exception {
        config("hotbarSelectorSpeed: 0.5");
        var gui = new Gui();
        // The selector starts at slot 0 (x 121) and heads for slot 8 (x 281), 20 pixels per slot.
        var xs = new ArrayList<>(List.of(selectorX(gui)));
        mc.player.getInventory().setSelectedSlot(8);
        for (int i = 0; i < 6; i++) xs.add(selectorX(gui));
        // Each frame takes half the gap x 0.125 s x 0.5 x 20.
        assertEquals(List.of(121, 221, 259, 273, 278, 280, 281), xs);
        config("enableHotbarSelectorAnimation: false");
        mc.player.getInventory().setSelectedSlot(2);
        // With animation off, the selector jumps straight to slot 2: 121 + 2 × 20 = 161.
        assertEquals(161, selectorX(gui));
    }

    @Test
    void rarity() {
        var screen = new Screen();
        mc.screen = screen;
        // After three ticks, the particle must draw with the additive pipeline at a scale of 0.25.
        new RarityUIParticle(1f, 4, 50, 50, 0, -1, 0f, 0xFF8000, UIParticle.Layer.SCREEN, 0f).instantiate();
        ticks(3);
        var blit = frame(screen).get(0);
        assertEquals(UIParticle.ADDITIVE_PIPELINE, blit.pipeline());
        assertEquals(0.25f, blit.pose().m00(), 1e-5);
    }
}
