/*
 * Quilt's initialization hook hands setup to a new NERBFabric by calling its client initializer,
 * without using the mod container it receives.
 */
package it.hurts.sskirillss.nerb.quilt;

import it.hurts.shatterbyte.nerb.fabric.NERBFabric;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;

public class NERBQuilt implements ModInitializer
{

    @Override
    public void onInitialize(ModContainer mod)
    {
        new NERBFabric().onInitializeClient();
    }
}
