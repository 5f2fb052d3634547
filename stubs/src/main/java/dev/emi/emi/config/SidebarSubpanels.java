// Stand-in: EMI's subpanels of a sidebar.
package dev.emi.emi.config;

import java.util.List;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public class SidebarSubpanels {
    public List<Subpanel> subpanels;

    @AllArgsConstructor
    public static class Subpanel {
        public SidebarType type;
    }
}
