package architectury_inject_shatterlib_common_cefff2c5b5684c7b8ec9036b0e97c06b_accd73c74c76d926934d26b97cad7f4710da057bc375fd98cae83e9e8df7000aShatterLibCOMMON060812111devjar;

public final class PlatformMethods {

    /**
     * Returns the target platform that the mod is residing in during runtime.
     */
    public static String getCurrentTarget(){
        // Fixed to "fabric" because this class is bundled into the Fabric build, so callers can
        // branch on the platform without querying the loader.
        return "fabric";
    }

}
