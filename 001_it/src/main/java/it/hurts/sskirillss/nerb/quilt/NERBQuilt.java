package it.hurts.sskirillss.nerb.quilt;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;

public class NERBQuilt implements ModInitializer
{

    @Override
    public void onInitialize(ModContainer mod)
    {
    }
}
