package it.hurts.shatterbyte.shatterlib.module.config;

import it.hurts.shatterbyte.shatterlib.module.config.type.annotation.Comment;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A config file: the subclass's non-static fields are its settings, written as YAML with their
 * comments.
 */
public abstract class ShatterConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger("ShatterLib");

    private Path file;

    public abstract String getName();

    public abstract ConfigSide getSide();

    public abstract int getSchemaVersion();

    // Configs sharing a name are told apart by their side, e.g. "nerb-server.yml".
    public String getPath() {
        return getName() + "-" + getSide().name().toLowerCase(Locale.ROOT) + ".yml";
    }

    // Reads dir/getPath() into the settings; a missing file is written with the current values.
    public void load(Path dir) {
        file = dir.resolve(getPath());
        if (Files.exists(file)) read();
        else write();
    }

    // Every value is converted before any is set, so a bad one leaves all settings as they were.
    boolean read() {
        try (Reader reader = Files.newBufferedReader(file)) {
            Map<String, Object> values = new Yaml().load(reader);
            Map<Field, Object> converted = new HashMap<>();
            for (Field field : settings())
                if (values.containsKey(field.getName()))
                    converted.put(field, convert(values.get(field.getName()), field.getType()));
            for (Map.Entry<Field, Object> entry : converted.entrySet())
                entry.getKey().set(this, entry.getValue());
            return true;
        } catch (Exception e) {
            LOGGER.error("Failed to read config {}", file, e);
            return false;
        }
    }

    private void write() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.FLOW);
        Yaml yaml = new Yaml(options);
        StringBuilder text = new StringBuilder("schemaVersion: " + getSchemaVersion() + "\n");
        try {
            for (Field field : settings()) {
                Comment comment = field.getAnnotation(Comment.class);
                text.append('\n');
                if (comment != null)
                    comment.value().strip().lines().forEach(line -> text.append("# ").append(line).append('\n'));
                Object value = field.get(this);
                text.append(field.getName()).append(": ").append(yaml.dump(value instanceof Enum<?> e ? e.name() : value));
            }
            Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        } catch (IOException | IllegalAccessException e) {
            LOGGER.error("Failed to write config {}", file, e);
        }
    }

    private List<Field> settings() {
        List<Field> fields = new ArrayList<>();
        for (Field field : getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    // Enums by name, booleans, numbers and lists as YAML reads them; anything else fails the cast.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Class<?> type) {
        if (type.isEnum()) return Enum.valueOf((Class) type, (String) value);
        if (type == boolean.class) return (Boolean) value;
        if (type == int.class) return ((Number) value).intValue();
        if (type == long.class) return ((Number) value).longValue();
        if (type == float.class) return ((Number) value).floatValue();
        if (type == double.class) return ((Number) value).doubleValue();
        return type.cast(value);
    }
}
