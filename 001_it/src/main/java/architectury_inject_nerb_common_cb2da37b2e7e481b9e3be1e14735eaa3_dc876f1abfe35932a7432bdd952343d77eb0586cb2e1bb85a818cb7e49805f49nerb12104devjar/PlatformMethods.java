/*
 * Reports the loader this build targets as the fixed string "quilt", with no check at run time.
 */
package architectury_inject_nerb_common_cb2da37b2e7e481b9e3be1e14735eaa3_dc876f1abfe35932a7432bdd952343d77eb0586cb2e1bb85a818cb7e49805f49nerb12104devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "quilt";
    }
}
