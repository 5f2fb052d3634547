// Stand-in for EMI's screen manager: EMI shown or not, and its sidebars with the space each takes.
package dev.emi.emi.screen;

import static dev.emi.emi.config.SidebarType.*;

import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.config.*;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class EmiScreenManager {
    public static boolean enabled = true;
    public static final List<SidebarPanel> panels = List.of(
            new SidebarPanel(new SidebarSettings(List.of(FAVORITES), new SidebarSubpanels(List.of(new SidebarSubpanels.Subpanel(CRAFT_HISTORY))))),
            new SidebarPanel(new SidebarSettings(List.of(INDEX), new SidebarSubpanels(List.of(new SidebarSubpanels.Subpanel(CRAFTABLES))))));

    public static void toggleVisibility(boolean notify) {
        enabled = !enabled;
        forceRecalculate();
    }

    public static void forceRecalculate() {
        for (SidebarPanel panel : panels) createScreenSpace(panel, Minecraft.getInstance().screen, List.of(), false, null, panel.settings);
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
        public List<SidebarType> spaces = List.of();

        public SidebarPanel(SidebarSettings settings) { this.settings = settings; }

        public SidebarType getType() { return settings.pages().get(0); }
        public boolean isVisible() { return enabled; }
    }
}
