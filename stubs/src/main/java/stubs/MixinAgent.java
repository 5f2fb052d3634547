// The loaders' Mixin part: a java agent that applies the mixin configs named in its argument
// ("a.mixins.json,b.mixins.json;client" or ";server") to classes as they load.
package stubs;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    public static String side = "client";

    public static void premain(String arg, Instrumentation instrumentation) throws Exception {
        String[] parts = (arg == null ? "" : arg).split(";");
        if (parts.length > 1) side = parts[1];
        MixinBootstrap.init();
        for (String config : parts[0].split(","))
            if (!config.isBlank()) Mixins.addConfiguration(config.trim());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        // Goes straight to the default phase before any game class loads, whereas a loader steps
        // through the phases as its startup proceeds.
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getDefaultEnvironment().setSide(side.equals("server") ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
        IMixinTransformer transformer = MixinService.factory.createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader == null) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable failure) {
                    // The JVM would load the class unpatched: report it and make the class unloadable.
                    System.err.println("[mixin] failed to transform " + name);
                    failure.printStackTrace();
                    return new byte[] {0};
                }
            }
        });
    }
}
