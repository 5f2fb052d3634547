package it.hurts.shatterbyte.shatterlib.fabric;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.shatterlib.ShatterLibClient;
import it.hurts.shatterbyte.shatterlib.neoforge.ShatterLibNeoForge;
import java.io.*;
import net.irisshaders.iris.api.v0.IrisApi;
import org.junit.jupiter.api.Test;
import stubs.Launcher;

class ShatterLibStartTest {
    // The log of a start of Fabric's main and client and NeoForge's @Mod.
    static String start(String side) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        Launcher.main(new String[] {"--side", side, ShatterLibFabric.class.getName(), ShatterLibFabricClient.class.getName(), ShatterLibNeoForge.class.getName()});
        System.setErr(err);
        return log.toString().replaceAll("\\[main] INFO ShatterLib - ", "");
    }

    @Test
    void startsOnFabricAndNeoForgeWithoutIris() throws Exception {
        String twice = "ShatterLib initialized\nShatterLib client initialized\n";
        assertEquals(twice + twice, start("client"));
        // The frame hook timed the launcher's frame.
        assertTrue(ShatterLibClient.getDeltaTime() > 0f);
        assertEquals("ShatterLib initialized\nShatterLib initialized\n", start("server"));
        assertTrue(IrisApi.getInstance().pipelines.isEmpty());
    }
}
