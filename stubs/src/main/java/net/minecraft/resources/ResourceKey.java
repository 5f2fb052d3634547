// Stand-in: Minecraft's registry-scoped key.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier registry, Identifier identifier) {
    /**
     * Keeps every key strongly, while the game's intern map holds weak values.
     */
    private static final Map<ResourceKey<?>, ResourceKey<?>> VALUES = new ConcurrentHashMap<>(); // keys are interned, as the game's

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) { return intern(new ResourceKey<>(registry.identifier(), id)); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) { return intern(new ResourceKey<>(Identifier.withDefaultNamespace("root"), id)); }
    @SuppressWarnings("unchecked") private static <T> ResourceKey<T> intern(ResourceKey<T> key) { return (ResourceKey<T>) VALUES.computeIfAbsent(key, k -> k); }
}
