package it.hurts.shatterbyte.shatterlib.fabric;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.shatterlib.ShatterLibClient;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.irisshaders.iris.api.v0.IrisApi;
import org.junit.jupiter.api.Test;
import stubs.Launcher;

class ShatterLibStartTest {
    static final String FABRIC = "it.hurts.shatterbyte.shatterlib.fabric.ShatterLibFabric";
    static final String FABRIC_CLIENT = "it.hurts.shatterbyte.shatterlib.fabric.ShatterLibFabricClient";

    // How many of the log's lines say "ShatterLib initialized" and "ShatterLib client initialized".
    static List<Long> start(String side) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        Launcher.main(new String[] {"--side", side, FABRIC, FABRIC_CLIENT, "it.hurts.shatterbyte.shatterlib.neoforge.ShatterLibNeoForge"});
        System.setErr(err);
        return List.of(log.toString().lines().filter(l -> l.endsWith("ShatterLib initialized")).count(),
                log.toString().lines().filter(l -> l.endsWith("client initialized")).count());
    }

    @Test
    void startsOnFabricAndNeoForgeWithoutIris() throws Exception {
        assertEquals(List.of(2L, 2L), start("client"));
        // The frame hook timed the launcher's frame.
        assertTrue(ShatterLibClient.getDeltaTime() > 0f);
        assertEquals(List.of(2L, 0L), start("server"));
        assertTrue(IrisApi.getInstance().pipelines.isEmpty());
    }
}
