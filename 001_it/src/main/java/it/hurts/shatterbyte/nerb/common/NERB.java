/*
 * Startup hook: init registers the common config through ConfigRegistry and does nothing else.
 */
package it.hurts.shatterbyte.nerb.common;

import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

public class NERB {
    public static void init() {
        ConfigRegistry.registerCommon();
    }
}
