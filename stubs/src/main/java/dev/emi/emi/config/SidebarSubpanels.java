// Stand-in for EMI's subpanels of a sidebar.
package dev.emi.emi.config;

import java.util.List;

public class SidebarSubpanels {
    public List<Subpanel> subpanels;

    public SidebarSubpanels(List<Subpanel> subpanels) { this.subpanels = subpanels; }

    public static class Subpanel {
        public SidebarType type;

        public Subpanel(SidebarType type) { this.type = type; }
    }
}
