package it.hurts.sskirillss.nerb.quilt;

import it.hurts.shatterbyte.nerb.fabric.NERBFabric;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;

public class NERBQuilt implements ModInitializer
{

    @Override
    public void onInitialize(ModContainer mod)
    {
        // Quilt starts NERB as Fabric does (one setup for both sides).
        new NERBFabric().onInitializeClient();
    }
}
