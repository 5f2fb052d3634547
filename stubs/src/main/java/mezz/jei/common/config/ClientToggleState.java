// Stand-in: JEI's client toggles.
package mezz.jei.common.config;

import lombok.Getter;

public class ClientToggleState {
    @Getter private boolean overlayEnabled = true;

    public void toggleOverlayEnabled() { overlayEnabled = !overlayEnabled; }
}
