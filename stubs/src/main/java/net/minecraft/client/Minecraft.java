// Stand-in for Minecraft's client: the open screen and the client's state.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.server.packs.resources.ReloadableResourceManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    public ClientLevel level;
    public LocalPlayer player;
    public MultiPlayerGameMode gameMode;
    private final Window window = new Window();
    public final LevelRenderer levelRenderer = new LevelRenderer();
    public final GameRenderer gameRenderer = new GameRenderer();
    public final ReloadableResourceManager resourceManager = new ReloadableResourceManager();
    private long lastTick = System.nanoTime();

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }

    public void setScreen(Screen screen) { this.screen = screen; }

    // One client tick (20 a second).
    public void tick() {
    }

    // One frame of the game loop: the ticks due (at most 10), then the open screen drawn.
    public void runTick(boolean renderLevel) {
        long now = System.nanoTime();
        int ticks = (int) ((now - lastTick) / 50_000_000L);
        lastTick = ticks > 10 ? now : lastTick + ticks * 50_000_000L;
        for (int i = 0; i < Math.min(ticks, 10); i++) tick();
        float partialTick = (now - lastTick) / 50_000_000f;
        if (renderLevel && level != null) gameRenderer.renderLevel(partialTick);
        if (screen != null) screen.renderWithTooltipAndSubtitles(new GuiGraphics(), 0, 0, partialTick);
    }
}
