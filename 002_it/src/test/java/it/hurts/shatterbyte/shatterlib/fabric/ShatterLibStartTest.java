/*
 * Launches the Fabric, Fabric client and NeoForge entry points once as client and once as server,
 * and captures stderr to check which initialization lines are logged.
 */
package it.hurts.shatterbyte.shatterlib.fabric;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.shatterlib.ShatterLibClient;
import it.hurts.shatterbyte.shatterlib.neoforge.ShatterLibNeoForge;
import java.io.*;
import net.irisshaders.iris.api.v0.IrisApi;
import org.junit.jupiter.api.Test;

class ShatterLibStartTest {
    @Test
    void start() throws Exception {
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        for (var side : new String[] {"client", "server"})
            stubs.Launcher.main(new String[] {"--side", side, ShatterLibFabric.class.getName(), ShatterLibFabricClient.class.getName(), ShatterLibNeoForge.class.getName()});
        // Once the logger prefix is stripped, the client run logs "initialized" and "client
        // initialized" in turn, twice. The server run logs only "initialized" twice, so client
        // init is skipped there.
        assertEquals("initialized\nclient initialized\n".repeat(2) + "initialized\n".repeat(2), log.toString().replace("[main] INFO ShatterLib - ShatterLib ", ""));
        // Without iris in the mod list, no pipelines are assigned.
        assertTrue(ShatterLibClient.getDeltaTime() > 0f && IrisApi.getInstance().pipelines.isEmpty());
    }
}
