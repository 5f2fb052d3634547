// Stand-in: Minecraft's client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import lombok.Getter;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.server.packs.resources.ReloadableResourceManager;

public class Minecraft {
    @Getter
    private static final Minecraft instance = new Minecraft();
    public Screen screen;
    public ClientLevel level;
    public LocalPlayer player;
    public MultiPlayerGameMode gameMode;
    @Getter
    private final Window window = new Window();
    public final LevelRenderer levelRenderer = new LevelRenderer();
    public final GameRenderer gameRenderer = new GameRenderer();
    public Gui gui;
    public final ReloadableResourceManager resourceManager = new ReloadableResourceManager();

    public void tick() {}

    /**
     * Renders the sky when a level is set, then the hotbar and screen with mouse and partial tick
     * at zero; tick does nothing, unlike Minecraft.
     */
    public void runTick(boolean renderLevel) {
        if (renderLevel && level != null) gameRenderer.renderLevel(0f);
        if (gui != null) gui.renderItemHotbar(new GuiGraphics());
        if (screen != null) screen.renderWithTooltipAndSubtitles(new GuiGraphics(), 0, 0, 0f);
    }
}
