// Stand-in for JEI's client toggles.
package mezz.jei.common.config;

public class ClientToggleState {
    private boolean overlayEnabled = true;

    public boolean isOverlayEnabled() { return overlayEnabled; }
    public void toggleOverlayEnabled() { overlayEnabled = !overlayEnabled; }
}
