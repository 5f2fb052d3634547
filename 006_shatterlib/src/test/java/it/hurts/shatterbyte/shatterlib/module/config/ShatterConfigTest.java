package it.hurts.shatterbyte.shatterlib.module.config;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.shatterlib.module.config.type.annotation.Comment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShatterConfigTest {
    enum Mode { HIDDEN, TOGGLE }

    static class TestConfig extends ShatterConfig {
        @Comment("""
                How the button works.
                Set sidebars: [] to toggle everything.
                """)
        Mode mode = Mode.HIDDEN;
        List<String> sidebars = new ArrayList<>(List.of("craftables"));
        boolean enabled = true;

        @Override public String getName() { return "test"; }
        @Override public ConfigSide getSide() { return ConfigSide.CLIENT; }
        @Override public int getSchemaVersion() { return 2; }
    }

    static final List<Object> EDITED = List.of(Mode.TOGGLE, List.of("index", "chess"), false);

    static List<Object> values(TestConfig config) {
        return List.of(config.mode, config.sidebars, config.enabled);
    }

    @Test
    void writtenWhenMissingThenReadAndReloadedAfterHandEdits(@TempDir Path dir) throws Exception {
        TestConfig config = new TestConfig();
        ConfigManager.register("test", config);
        config.load(dir);
        Path file = dir.resolve("test-client.yml");
        assertEquals("""
                schemaVersion: 2

                # How the button works.
                # Set sidebars: [] to toggle everything.
                mode: HIDDEN

                sidebars: [craftables]

                enabled: true
                """, Files.readString(file));

        Files.writeString(file, "mode: TOGGLE\nsidebars: [index, chess]\nenabled: false\n");
        TestConfig fresh = new TestConfig();
        fresh.load(dir);
        assertEquals(EDITED, values(fresh));
        assertTrue(ConfigManager.reload("test-client.yml", null));
        assertEquals(EDITED, values(config));

        assertFalse(ConfigManager.reload("test-server.yml", null));
        Files.writeString(file, "mode: HIDDEN\nenabled: 7\n");
        assertFalse(ConfigManager.reload("test-client.yml", null));
        Files.writeString(file, "mode: SHOWN\n");
        assertFalse(ConfigManager.reload("test-client.yml", null));
        assertEquals(EDITED, values(config));
    }
}
