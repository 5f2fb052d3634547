/*
 * Reports the platform target as the fixed string "neoforge", without any runtime check.
 */
package architectury_inject_immersiveui_common_c3fed86d20c44433a58f13201e6e45e1_5d8f735c4cc5fb0ac40ca1eb8ca39381c6e3c928193968e45df701aaa1996bf5ImmersiveUICOMMON03612111devjar;

public final class PlatformMethods {
   public static String getCurrentTarget() {
      return "neoforge";
   }
}
