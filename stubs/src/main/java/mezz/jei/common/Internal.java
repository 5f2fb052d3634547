// Stand-in for JEI's internal access point.
package mezz.jei.common;

import mezz.jei.common.config.ClientToggleState;

public final class Internal {
    private static final ClientToggleState TOGGLE_STATE = new ClientToggleState();

    public static ClientToggleState getClientToggleState() { return TOGGLE_STATE; }
}
