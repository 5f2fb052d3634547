package it.hurts.shatterbyte.nerb;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.CraftingManagerCompat;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.Launcher;

class StartTest {
    @Test
    void start(@TempDir Path dir) throws Exception {
        Launcher.main(new String[] {"--mods", "jei,emi", "--config", dir.toString(), "--recipes", "minecraft:stick", "it.hurts.shatterbyte.nerb.fabric.NERBFabric"});
        assertEquals("[jei, emi]", CraftingManagerCompat.ENTRIES.keySet() + "");
        assertTrue(Files.readString(dir.resolve("nerb-client.yml")).contains("# HIDDEN: Hides the button completely."));
        assertTrue(Files.readString(dir.resolve("nerb-emi-client.yml")).contains("toggleableSidebars: [craftables]"));
        var server = dir.resolve("nerb-server.yml");
        Files.writeString(server, Files.readString(server).replace(": DISABLED", ": DISCOVERED"));
        Launcher.main(new String[] {"--side", "server", "--config", dir.toString(), "it.hurts.shatterbyte.nerb.fabric.NERBFabric",
                "it.hurts.shatterbyte.nerb.neoforge.NERBNeoForge", "it.hurts.sskirillss.nerb.quilt.NERBQuilt"});
        var sent = Launcher.server.getPlayerList().getPlayers().get(0).connection.sent;
        assertEquals("replace [stick]", RecipeBookTest.shown(sent.get(1)));
    }
}
