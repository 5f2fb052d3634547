/*
 * Holds a single static, process-wide flag for sky label debugging; it starts false and changes
 * only through setSkyLabelsEnabled.
 */
package it.hurts.shatterbyte.stellara.client.debug;

public final class StellaraDebugState {
    private static boolean skyLabelsEnabled;

    private StellaraDebugState() {
    }

    public static boolean isSkyLabelsEnabled() {
        return skyLabelsEnabled;
    }

    public static void setSkyLabelsEnabled(boolean enabled) {
        skyLabelsEnabled = enabled;
    }
}
