/*
 * Toggles EMI's UI. With configured sidebar types, it flips a static set that isSidebarHidden
 * reads; with none, it toggles EMI's whole overlay.
 */
package it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl;

import dev.emi.emi.config.SidebarType;
import dev.emi.emi.screen.EmiScreenManager;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl.base.ICMEntry;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

import java.util.EnumSet;
import java.util.List;

public class EMIEntry implements ICMEntry {
    /**
     * Shared by all instances. It is empty while nothing is hidden.
     */
    private static final EnumSet<SidebarType> HIDDEN_SIDEBARS = EnumSet.noneOf(SidebarType.class);

    public static boolean isSidebarHidden(SidebarType type) {
        return HIDDEN_SIDEBARS.contains(type);
    }

    @Override
    public void toggleVisibility() {
        List<String> sidebars = ConfigRegistry.EMI_COMPAT.getToggleableSidebars();

        if (!sidebars.isEmpty()) {
            // An empty set means the sidebars are showing, so this press hides every listed type;
            // the next press clears them.
            if (HIDDEN_SIDEBARS.isEmpty()) {
                for (var entry : sidebars) {
                    HIDDEN_SIDEBARS.add(SidebarType.fromName(entry));
                }
            } else {
                HIDDEN_SIDEBARS.clear();
            }

            EmiScreenManager.forceRecalculate();
        } else {
            EmiScreenManager.toggleVisibility(false);
        }
    }
}
