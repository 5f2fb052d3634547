// Stand-in for the client's resource manager: its packs are the class path's assets folders.
package net.minecraft.server.packs.resources;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.Identifier;

public class ReloadableResourceManager implements ResourceManager {
    private final List<ResourceManagerReloadListener> listeners = new ArrayList<>();

    public void registerReloadListener(ResourceManagerReloadListener listener) { listeners.add(listener); }
    public void reload() { listeners.forEach(listener -> listener.onResourceManagerReload(this)); }

    @Override
    public Map<Identifier, Resource> listResources(String path, Predicate<Identifier> filter) {
        Map<Identifier, Resource> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("assets"))) {
                Path assets = Path.of(url.toURI());
                for (Path file : Files.walk(assets).filter(Files::isRegularFile).toList()) {
                    String[] name = assets.relativize(file).toString().split("/", 2);
                    Identifier id = Identifier.fromNamespaceAndPath(name[0], name[1]);
                    if (name[1].startsWith(path + "/") && filter.test(id)) found.put(id, () -> Files.newBufferedReader(file));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
