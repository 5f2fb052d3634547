// Stand-in for NeoForge's registry event.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;
import lombok.RequiredArgsConstructor;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

@RequiredArgsConstructor
public class RegisterEvent extends Event {
    private final MappedRegistry<?> registry;

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        if (key == registry.key()) consumer.accept(((MappedRegistry<T>) registry)::register);
    }

    public interface RegisterHelper<T> { void register(Identifier name, T value); }
}
