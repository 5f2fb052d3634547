package it.hurts.shatterbyte.shatterlib.module.config;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.shatterlib.module.config.type.annotation.Comment;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShatterConfigTest {
    enum Mode { HIDDEN, TOGGLE }

    static class TestConfig extends ShatterConfig {
        @Comment("Set sidebars: [] to toggle everything.")
        Mode mode = Mode.HIDDEN;
        List<String> sidebars = List.of("craftables");
        boolean enabled = true;

        @Override public String getName() { return "test"; }
        @Override public ConfigSide getSide() { return ConfigSide.CLIENT; }
        @Override public int getSchemaVersion() { return 2; }
    }

    @Test
    void writtenWhenMissingThenReloadedAfterHandEditsUnlessUnknownOrBad(@TempDir Path dir) throws Exception {
        TestConfig config = new TestConfig();
        ConfigManager.register("test", config);
        config.load(dir);
        Path file = dir.resolve("test-client.yml");
        assertEquals("schemaVersion: 2\n\n# Set sidebars: [] to toggle everything.\nmode: HIDDEN\n\nsidebars: [craftables]\n\nenabled: true\n",
                Files.readString(file));
        Files.writeString(file, "mode: TOGGLE\nsidebars: [index, chess]\nenabled: false\n");
        assertTrue(ConfigManager.reload("test-client.yml", null));
        List<Object> edited = List.of(Mode.TOGGLE, List.of("index", "chess"), false);
        assertEquals(edited, List.of(config.mode, config.sidebars, config.enabled));
        assertFalse(ConfigManager.reload("test-server.yml", null));
        Files.writeString(file, "mode: HIDDEN\nenabled: 7\n");
        assertFalse(ConfigManager.reload("test-client.yml", null));
        assertEquals(edited, List.of(config.mode, config.sidebars, config.enabled));
    }
}
