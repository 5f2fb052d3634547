package it.hurts.shatterbyte.shatterlib.fabric;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.shatterlib.ShatterLibClient;
import it.hurts.shatterbyte.shatterlib.neoforge.ShatterLibNeoForge;
import java.io.*;
import net.irisshaders.iris.api.v0.IrisApi;
import org.junit.jupiter.api.Test;

class ShatterLibStartTest {
    @Test
    void startsOnFabricAndNeoForgeWithoutIris() throws Exception {
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        for (String side : new String[] {"client", "server"})
            stubs.Launcher.main(new String[] {"--side", side, ShatterLibFabric.class.getName(), ShatterLibFabricClient.class.getName(), ShatterLibNeoForge.class.getName()});
        // NeoForge's @Mod and Fabric's main and client; on the server, no client.
        assertEquals("initialized\nclient initialized\n".repeat(2) + "initialized\n".repeat(2), log.toString().replace("[main] INFO ShatterLib - ShatterLib ", ""));
        // The frame hook timed the client's frame.
        assertTrue(ShatterLibClient.getDeltaTime() > 0f);
        assertTrue(IrisApi.getInstance().pipelines.isEmpty());
    }
}
