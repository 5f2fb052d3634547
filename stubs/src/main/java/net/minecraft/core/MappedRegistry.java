// Stand-in: Minecraft's registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public record MappedRegistry<T>(ResourceKey<? extends Registry<T>> key, Map<Identifier, T> byId) implements Registry<T> {
    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this(key, new LinkedHashMap<>()); }
    /**
     * Re-registering an id overwrites it, where Minecraft's registry rejects duplicates.
     */
    public void register(Identifier id, T value) { byId.put(id, value); }
    public T getValue(Identifier id) { return byId.get(id); }
    public Set<Identifier> keySet() { return byId.keySet(); }
}
