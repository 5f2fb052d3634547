// Stand-in: EMI's screen manager.
package dev.emi.emi.screen;

import static dev.emi.emi.config.SidebarType.*;

import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.config.*;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;

/**
 * Two fixed panels replace the configured sidebars, and createScreenSpace ignores screen,
 * exclusions, direction and bounds, listing only page types, unlike EMI, which lays out screen
 * space.
 */
public class EmiScreenManager {
    public static boolean enabled = true;
    public static final List<SidebarPanel> panels = List.of(new SidebarPanel(FAVORITES, CRAFT_HISTORY), new SidebarPanel(INDEX, CRAFTABLES));

    public static void toggleVisibility(boolean notify) {
        enabled = !enabled;
        forceRecalculate();
    }

    public static void forceRecalculate() { for (var panel : panels) createScreenSpace(panel, null, List.of(), false, null, panel.settings); }

    private static void createScreenSpace(SidebarPanel panel, Screen screen, List<Bounds> exclusion, boolean rtl, Bounds bounds, SidebarSettings settings) {
        panel.spaces = new ArrayList<>();
        if (!panel.isVisible()) return;
        panel.spaces.add(panel.getType());
        for (var subpanel : settings.subpanels().subpanels) panel.spaces.add(subpanel.type);
    }

    public static class SidebarPanel {
        public final SidebarSettings settings;
        public List<SidebarType> spaces;

        SidebarPanel(SidebarType page, SidebarType subpanel) { settings = new SidebarSettings(page, new SidebarSubpanels(List.of(new SidebarSubpanels.Subpanel(subpanel)))); }

        public SidebarType getType() { return settings.page(); }
        public boolean isVisible() { return enabled; }
    }
}
