// Stand-in for the client's resource manager: its packs are the class path's assets directories;
// a reload runs the registered listeners in order.
package net.minecraft.server.packs.resources;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;

public class ReloadableResourceManager implements ResourceManager {
    private final List<PreparableReloadListener> listeners = new ArrayList<>();

    public void registerReloadListener(PreparableReloadListener listener) { listeners.add(listener); }
    public void reload() { listeners.forEach(listener -> listener.reload(this)); }

    @Override
    public Map<Identifier, Resource> listResources(String path, Predicate<Identifier> filter) {
        Map<Identifier, Resource> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("assets"))) {
                Path assets = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(assets)) {
                    for (Path file : files.filter(Files::isRegularFile).toList()) {
                        Path name = assets.relativize(file);
                        Identifier id = Identifier.fromNamespaceAndPath(name.getName(0).toString(), name.subpath(1, name.getNameCount()).toString());
                        if (id.getPath().startsWith(path + "/") && filter.test(id)) found.put(id, new Resource(file));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
