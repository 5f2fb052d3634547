// Stand-in: EMI's settings of one sidebar.
package dev.emi.emi.config;

public record SidebarSettings(SidebarType page, SidebarSubpanels subpanels) {}
