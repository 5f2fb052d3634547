// Stand-in: Minecraft's resource manager.
package net.minecraft.server.packs.resources;

import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import lombok.SneakyThrows;
import net.minecraft.resources.Identifier;

public class ResourceManager {
    /**
     * Scans classpath assets folders instead of resource packs, and the last file found for an id
     * wins.
     */
    @SneakyThrows
    public Map<Identifier, Resource> listResources(String path, Predicate<Identifier> filter) {
        var found = new TreeMap<Identifier, Resource>();
        for (var url : Collections.list(getClass().getClassLoader().getResources("assets"))) {
            var assets = Path.of(url.toURI());
            for (var file : Files.walk(assets).filter(Files::isRegularFile).toList()) {
                var id = Identifier.parse(assets.relativize(file).toString().replaceFirst("/", ":"));
                if (id.getPath().startsWith(path + "/") && filter.test(id)) found.put(id, () -> Files.newBufferedReader(file));
            }
        }
        return found;
    }
}
