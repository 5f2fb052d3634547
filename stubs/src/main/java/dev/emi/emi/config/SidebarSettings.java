// Stand-in: EMI's settings of one sidebar.
package dev.emi.emi.config;

import java.util.List;

public record SidebarSettings(List<SidebarType> pages, SidebarSubpanels subpanels) {}
