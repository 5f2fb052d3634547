/*
 * Collects named factories for one registry and creates the values later. register stores a Holder
 * under its name in insertion order. registerAll calls each factory, keeps the result in its
 * holder, and passes it with a cardiac id to the given registrar. Holder.get returns null until
 * then.
 */
package it.hurts.shatterbyte.cardiac.common.registry;

import it.hurts.shatterbyte.cardiac.common.Cardiac;
import java.util.*;
import java.util.function.*;
import lombok.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

@RequiredArgsConstructor
public class DeferredRegistry<T> {
    @Getter private final ResourceKey<? extends Registry<T>> registryKey;
    /**
     * Registering a name twice replaces the first holder in the map, so that holder is never
     * filled.
     */
    private final Map<String, Holder<? extends T>> holders = new LinkedHashMap<>();

    public <E extends T> Holder<E> register(String name, Supplier<E> factory) {
        var holder = new Holder<>(factory);
        holders.put(name, holder);
        return holder;
    }

    public void registerAll(BiConsumer<Identifier, T> registrar) { holders.forEach((name, holder) -> registrar.accept(Cardiac.id(name), holder.create())); }

    @RequiredArgsConstructor
    public static class Holder<E> {
        private final Supplier<E> factory;
        private E value;

        /**
         * Each call builds a new value and overwrites the stored one.
         */
        private E create() { return value = factory.get(); }
        public E get() { return value; }
    }
}
