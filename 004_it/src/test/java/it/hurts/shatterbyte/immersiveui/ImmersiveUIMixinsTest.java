package it.hurts.shatterbyte.immersiveui;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.immersiveui.fabric.ImmersiveUIFabricClient;
import it.hurts.shatterbyte.shatterlib.ShatterLibClient;
import it.hurts.shatterbyte.shatterlib.fabric.*;
import it.hurts.shatterbyte.shatterlib.module.config.ConfigManager;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ImmersiveUIMixinsTest {
    static final Minecraft mc = Minecraft.getInstance();
    @TempDir static Path dir;

    @BeforeAll
    static void start() throws Exception {
        stubs.Launcher.main(new String[] {"--config", dir.toString(), ShatterLibFabric.class.getName(), ShatterLibFabricClient.class.getName(), ImmersiveUIFabricClient.class.getName()});
        mc.player = new LocalPlayer();
        mc.gameMode = new MultiPlayerGameMode();
    }

    static void config(String yaml) throws Exception {
        Files.writeString(dir.resolve(ImmersiveUI.CONFIG.getPath()), yaml);
        assertTrue(ConfigManager.reload(ImmersiveUI.CONFIG.getPath(), null));
    }

    static <S extends Screen> S open(S screen) {
        mc.setScreen(screen);
        screen.init(mc, 427, 240);
        return screen;
    }

    static List<Blit> frame(Screen screen, String texture) {
        GuiGraphics graphics = new GuiGraphics();
        screen.renderWithTooltipAndSubtitles(graphics, 0, 0, 1f);
        return graphics.blits.stream().filter(blit -> blit.texture().getPath().contains(texture)).toList();
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) mc.tick();
    }

    @Test
    void litFurnaceFlamesRiseShrinkAndEndRefuellingBurstsOnceUnlitNone() {
        var menu = new AbstractFurnaceMenu(new Container() {});
        var screen = open(new AbstractFurnaceScreen<>(menu));
        for (int i = 0; i < 100; i++) assertEquals(List.of(), frame(screen, "flame"));
        menu.litDuration = 200;
        menu.litTime = 100;
        for (int i = 0; i < 100; i++) frame(screen, "flame");
        menu.litTime = 0;
        List<Blit> flames = frame(screen, "flame");
        ticks(5);
        List<Blit> later = frame(screen, "flame");
        assertFalse(flames.isEmpty());
        for (int i = 0; i < flames.size(); i++) {
            assertTrue(later.get(i).pose().m21() < flames.get(i).pose().m21());
            assertTrue(later.get(i).pose().m00() < flames.get(i).pose().m00());
        }
        ticks(25);
        assertEquals(List.of(), frame(screen, "flame"));
        menu.litTime = 199;
        int before = frame(screen, "flame").size();
        menu.litTime = 200;
        int burst = frame(screen, "flame").size();
        assertEquals(12, burst - before);
        assertTrue(frame(screen, "flame").size() - burst <= 1);
    }

    // The open screen's x offset in each of 30 frames after the take.
    static List<Float> shakeAfter(Runnable take) throws Exception {
        List<Float> offsets = new ArrayList<>();
        open(new Screen() {
            @Override
            public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { offsets.add(graphics.pose().m20()); }
        });
        mc.runTick(false);
        take.run();
        offsets.clear();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            mc.runTick(false);
        }
        return offsets;
    }

    @Test
    void takingAnAnvilOrSmithingResultShakesTheOpenScreenBriefly() throws Exception {
        for (Runnable take : List.<Runnable>of(() -> new AnvilMenu().onTake(mc.player, ItemStack.EMPTY), () -> new SmithingMenu().onTake(mc.player, ItemStack.EMPTY))) {
            List<Float> offsets = shakeAfter(take);
            assertNotEquals(0f, offsets.get(0));
            assertEquals(0f, offsets.get(29));
        }
        assertEquals(Set.of(0f), Set.copyOf(shakeAfter(() -> new AnvilMenu().onTake(new Player(), ItemStack.EMPTY))));
        assertEquals(Set.of(0f), Set.copyOf(shakeAfter(() -> {
            Screen open = mc.screen;
            mc.setScreen(null);
            new SmithingMenu().onTake(mc.player, ItemStack.EMPTY);
            mc.setScreen(open);
        })));
    }

    @Test
    void clickingAnEnchantmentSpawnsTwoRingsOfGalacticParticlesUnlessTurnedOff() throws Exception {
        var screen = open(new EnchantmentScreen(new EnchantmentMenu(new Container() {})));
        screen.mouseClicked(new MouseButtonEvent(190, 60, 0), false);
        ticks(5);
        int spinning = 0, straight = 0;
        for (Blit blit : frame(screen, "galactic")) {
            // Around the middle of the first slot: (125 + 15 + 8, 37 + 47 + 8).
            float x = blit.pose().m20() - 148, y = blit.pose().m21() - 92;
            double spokes = Math.toDegrees(Math.atan2(y, x)) / 45;
            boolean onSpoke = Math.abs(spokes - Math.round(spokes)) < 1e-3;
            if (Math.hypot(x, y) > 5 && !onSpoke) spinning++;
            if (Math.hypot(x, y) < 5 && onSpoke) straight++;
        }
        assertEquals(8, spinning);
        assertEquals(8, straight);
        ticks(50);
        config("enableEnchantParticles: false");
        screen.mouseClicked(new MouseButtonEvent(190, 60, 0), false);
        assertEquals(List.of(), frame(screen, "galactic"));
    }

    static int selectorX(Gui gui) {
        mc.runTick(false);
        GuiGraphics graphics = new GuiGraphics();
        gui.render(graphics, 0);
        return graphics.blits.get(1).x();
    }

    @Test
    void hotbarSelectorEasesToTheSelectedSlotAtTheSpeedSetOrJumpsWhenOff() throws Exception {
        config("enableHotbarSelectorAnimation: true\nhotbarSelectorSpeed: 0.5");
        mc.setScreen(null);
        Gui gui = new Gui(mc);
        assertEquals(121, selectorX(gui));
        mc.player.getInventory().setSelectedSlot(8);
        Thread.sleep(20);
        int x = selectorX(gui);
        // Half the gap of 8 slots, times the frame's seconds, the speed and 20; slots are 20 px apart.
        assertEquals(121 + Math.round(8 / 2.0 * ShatterLibClient.getDeltaTime() * 0.5 * 20.0 * 20), x);
        assertTrue(x > 121 && x < 281);
        for (int i = 0; i < 500 && x < 281; i++) {
            Thread.sleep(10);
            int next = selectorX(gui);
            assertTrue(next >= x);
            x = next;
        }
        assertEquals(281, x);
        config("enableHotbarSelectorAnimation: false");
        mc.player.getInventory().setSelectedSlot(2);
        assertEquals(161, selectorX(gui));
    }
}
