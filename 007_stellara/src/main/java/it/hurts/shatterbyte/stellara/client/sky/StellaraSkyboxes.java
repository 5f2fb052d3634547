/*
 * Makes init idempotent: the first call sets the initialized flag, and every later call returns
 * immediately.
 */
package it.hurts.shatterbyte.stellara.client.sky;

public final class StellaraSkyboxes {
    private static boolean initialized;

    private StellaraSkyboxes() {
    }

    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
    }
}
