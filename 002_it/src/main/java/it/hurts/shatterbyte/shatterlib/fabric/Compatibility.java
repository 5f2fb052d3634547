/*
 * Registers Iris shader pipelines during client setup, only when ShatterLib reports Iris as
 * loaded.
 */
package it.hurts.shatterbyte.shatterlib.fabric;

import it.hurts.shatterbyte.shatterlib.ShatterLib;

public class Compatibility {
    
    public static void init() {
        if (ShatterLib.IRIS_LOADED) {
            IrisCompat.registerPipelines();
        }
    }

}
