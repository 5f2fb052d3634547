package it.hurts.shatterbyte.nerb.common;

import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

/**
 * The common start that every loader's entrypoint runs first.
 */
public class NERB {
    public static void init() {
        ConfigRegistry.registerCommon();
    }
}
