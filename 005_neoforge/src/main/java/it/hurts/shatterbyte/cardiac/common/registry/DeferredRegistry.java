package it.hurts.shatterbyte.cardiac.common.registry;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

// Entries named for one registry, each created when the loader's registry event reaches it
@RequiredArgsConstructor
public class DeferredRegistry<T> {
    @Getter
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modId;
    private final List<Holder<? extends T>> holders = new ArrayList<>();

    public <E extends T> Holder<E> register(String name, Supplier<E> factory) {
        Holder<E> holder = new Holder<>(Identifier.fromNamespaceAndPath(modId, name), factory);
        holders.add(holder);
        return holder;
    }

    public void registerAll(BiConsumer<Identifier, T> registrar) {
        for (Holder<? extends T> holder : holders)
            registrar.accept(holder.getId(), holder.create());
    }

    @RequiredArgsConstructor
    public static class Holder<E> implements Supplier<E> {
        @Getter
        private final Identifier id;
        private final Supplier<E> factory;
        private E value;

        private E create() {
            return value = factory.get();
        }

        @Override
        public E get() {
            return value;
        }
    }
}
