package it.hurts.shatterbyte.shatterlib.module.config;

import it.hurts.shatterbyte.shatterlib.ShatterLib;
import it.hurts.shatterbyte.shatterlib.module.config.type.annotation.Comment;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;

import lombok.SneakyThrows;

import org.yaml.snakeyaml.Yaml;

// The subclass's non-static fields are its settings, written as YAML with their comments.
public abstract class ShatterConfig {
    private Path file;

    public abstract String getName();
    public abstract ConfigSide getSide();
    public abstract int getSchemaVersion();

    public String getPath() { return getName() + "-" + getSide().name().toLowerCase(Locale.ROOT) + ".yml"; }

    public void load(Path dir) {
        file = dir.resolve(getPath());
        if (Files.exists(file)) read();
        else write();
    }

    // Every value is converted before any is set, so a bad one leaves all as they were.
    boolean read() {
        try {
            Map<String, Object> values = new Yaml().load(Files.readString(file));
            Map<Field, Object> converted = new HashMap<>();
            for (Field field : settings())
                if (values.containsKey(field.getName()))
                    converted.put(field, convert(values.get(field.getName()), field.getType()));
            for (var entry : converted.entrySet())
                entry.getKey().set(this, entry.getValue());
            return true;
        } catch (Exception e) {
            ShatterLib.LOGGER.error("Failed to read config {}", file, e);
            return false;
        }
    }

    @SneakyThrows
    private void write() {
        StringBuilder text = new StringBuilder("schemaVersion: " + getSchemaVersion() + "\n");
        for (Field field : settings()) {
            Comment comment = field.getAnnotation(Comment.class);
            text.append('\n');
            if (comment != null) comment.value().strip().lines().forEach(line -> text.append("# ").append(line).append('\n'));
            Object value = field.get(this);
            text.append(field.getName()).append(": ").append(new Yaml().dump(value instanceof Enum<?> e ? e.name() : value));
        }
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    private List<Field> settings() {
        Field[] fields = getClass().getDeclaredFields();
        AccessibleObject.setAccessible(fields, true);
        return Arrays.stream(fields).filter(field -> !Modifier.isStatic(field.getModifiers())).toList();
    }

    private static Object convert(Object value, Class<?> type) {
        if (type.isEnum()) return Enum.valueOf((Class) type, (String) value);
        if (type == boolean.class) return (Boolean) value;
        if (type == double.class) return ((Number) value).doubleValue();
        return type.cast(value);
    }
}
