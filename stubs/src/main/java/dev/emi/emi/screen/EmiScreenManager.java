// Stand-in for EMI's screen manager: EMI shown or not, its sidebars beside the open screen and the space each takes.
package dev.emi.emi.screen;

import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.config.SidebarSettings;
import dev.emi.emi.config.SidebarSubpanels;
import dev.emi.emi.config.SidebarType;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class EmiScreenManager {
    public static boolean enabled = true;
    public static final List<SidebarPanel> panels = List.of(
            new SidebarPanel(new SidebarSettings(List.of(SidebarType.FAVORITES), new SidebarSubpanels(List.of(new SidebarSubpanels.Subpanel(SidebarType.CRAFT_HISTORY))))),
            new SidebarPanel(new SidebarSettings(List.of(SidebarType.INDEX), new SidebarSubpanels(List.of(new SidebarSubpanels.Subpanel(SidebarType.CRAFTABLES))))));

    public static void toggleVisibility(boolean notify) {
        enabled = !enabled;
        forceRecalculate();
    }

    public static void forceRecalculate() {
        Screen screen = Minecraft.getInstance().screen;
        for (SidebarPanel panel : panels)
            createScreenSpace(panel, screen, List.of(), false, screen == null ? new Bounds(0, 0, 0, 0) : new Bounds(0, 0, screen.width, screen.height), panel.settings);
    }

    private static void createScreenSpace(SidebarPanel panel, Screen screen, List<Bounds> exclusion, boolean rtl, Bounds bounds, SidebarSettings settings) {
        List<SidebarType> spaces = new ArrayList<>();
        if (panel.isVisible()) {
            spaces.add(panel.getType());
            for (SidebarSubpanels.Subpanel subpanel : settings.subpanels().subpanels) spaces.add(subpanel.type);
        }
        panel.spaces = spaces;
    }

    public static class SidebarPanel {
        public final SidebarSettings settings;
        public int page;
        public List<SidebarType> spaces = List.of();

        public SidebarPanel(SidebarSettings settings) { this.settings = settings; }

        public SidebarType getType() { return settings.pages().get(page); }
        public boolean isVisible() { return enabled && !settings.pages().isEmpty(); }
    }
}
