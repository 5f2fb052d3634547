/*
 * Reports the fixed platform identifier "fabric" from a single static method.
 */
package architectury_inject_immersiveui_common_c3fed86d20c44433a58f13201e6e45e1_59f94ce28353f4eb3a275d2cedae4b64049b5f83fed63bec8ae3a7332741da1cImmersiveUICOMMON0351219devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
