package it.hurts.shatterbyte.cardiac.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

@RequiredArgsConstructor
public class DeferredRegistry<T> {
    @Getter
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modId;
    private final Map<String, Holder<? extends T>> holders = new LinkedHashMap<>();

    public <E extends T> Holder<E> register(String name, Supplier<E> factory) {
        Holder<E> holder = new Holder<>(factory);
        holders.put(name, holder);
        return holder;
    }

    public void registerAll(BiConsumer<Identifier, T> registrar) {
        holders.forEach((name, holder) -> registrar.accept(Identifier.fromNamespaceAndPath(modId, name), holder.create()));
    }

    @RequiredArgsConstructor
    public static class Holder<E> {
        private final Supplier<E> factory;
        private E value;

        private E create() { return value = factory.get(); }

        public E get() { return value; }
    }
}
