// Stand-in: JEI's internal access point.
package mezz.jei.common;

import lombok.Getter;
import mezz.jei.common.config.ClientToggleState;

public final class Internal {
    @Getter private static final ClientToggleState clientToggleState = new ClientToggleState();
}
