/*
 * Base for YAML configs whose settings are the subclass's own instance fields. load must run
 * first, because it fixes the file: an existing file is read into the fields, otherwise the
 * current field values are written out as defaults. read, used by load and by
 * ConfigManager.reload, sets only the keys present in the file and leaves the other fields at
 * their current values.
 */
package it.hurts.shatterbyte.shatterlib.module.config;

import it.hurts.shatterbyte.shatterlib.ShatterLib;
import it.hurts.shatterbyte.shatterlib.module.config.type.annotation.Comment;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;

import lombok.SneakyThrows;

import org.yaml.snakeyaml.Yaml;

public abstract class ShatterConfig {
    private Path file;

    public abstract String getName();
    public abstract ConfigSide getSide();
    public abstract int getSchemaVersion();
    /**
     * For example, the name test on the client side gives test-client.yml.
     */
    public String getPath() { return getName() + "-" + getSide().name().toLowerCase(Locale.ROOT) + ".yml"; }

    public void load(Path dir) {
        file = dir.resolve(getPath());
        if (Files.exists(file)) read();
        else write();
    }

    // Converts all before setting any, so a bad value changes none.
    boolean read() {
        try {
            // Keys without a matching field, such as the schemaVersion header, are ignored.
            Map<String, Object> values = new Yaml().load(Files.readString(file));
            var converted = new HashMap<Field, Object>();
            for (var field : settings())
                if (values.containsKey(field.getName()))
                    converted.put(field, convert(values.get(field.getName()), field.getType()));
            for (var entry : converted.entrySet())
                entry.getKey().set(this, entry.getValue());
            return true;
        } catch (Exception e) {
            // Parse and conversion errors are logged here and reported as false.
            ShatterLib.LOGGER.error("Failed to read config {}", file, e);
            return false;
        }
    }

    @SneakyThrows
    private void write() {
        // The header comes first, then each setting after a blank line, with its Comment text as
        // '# ' lines above it.
        var text = new StringBuilder("schemaVersion: " + getSchemaVersion() + "\n");
        for (var field : settings()) {
            var comment = field.getAnnotation(Comment.class);
            text.append('\n');
            if (comment != null) comment.value().lines().forEach(line -> text.append("# ").append(line).append('\n'));
            var value = field.get(this);
            // Enums are written by name so that convert can read them back with Enum.valueOf; the
            // YAML dump ends with its own newline.
            text.append(field.getName()).append(": ").append(new Yaml().dump(value instanceof Enum<?> e ? e.name() : value));
        }
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    private List<Field> settings() {
        var fields = getClass().getDeclaredFields();
        AccessibleObject.setAccessible(fields, true);
        // Takes only fields declared on the concrete class itself and skips static ones; they are
        // made accessible so private settings can be read and set.
        return Arrays.stream(fields).filter(field -> !Modifier.isStatic(field.getModifiers())).toList();
    }

    private static Object convert(Object value, Class<?> type) {
        // A key with an empty value loads as null and fails here, which fails the whole read.
        Objects.requireNonNull(value);
        // Lists may hold only strings; a number, as in [1], throws here.
        if (value instanceof List<?> list) list.forEach(String.class::cast);
        if (type.isEnum()) return Enum.valueOf((Class) type, (String) value);
        // There is no coercion: a number such as 7 given for a boolean throws on this cast.
        if (type == boolean.class) return (Boolean) value;
        // Numbers of any kind are narrowed to the field's primitive type.
        if (type == int.class) return ((Number) value).intValue();
        if (type == float.class) return ((Number) value).floatValue();
        if (type == double.class) return ((Number) value).doubleValue();
        return type.cast(value);
    }
}
