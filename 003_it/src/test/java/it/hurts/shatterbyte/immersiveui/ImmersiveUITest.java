package it.hurts.shatterbyte.immersiveui;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.immersiveui.neoforge.ImmersiveUINeoForge;
import it.hurts.shatterbyte.shatterlib.neoforge.ShatterLibNeoForge;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImmersiveUITest {
    @Test
    void neoForgeStartWritesTheConfig(@TempDir Path dir) throws Exception {
        stubs.Launcher.main(new String[] {"--config", dir.toString(), ShatterLibNeoForge.class.getName(), ImmersiveUINeoForge.class.getName()});
        assertTrue(Files.readString(dir.resolve("immersiveui-client.yml")).contains("enableEnchantParticles: true"));
    }
}
