// Stand-in for NeoForge's registry event (mod bus): posted once per registry, registering into it.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final MappedRegistry<?> registry;

    public RegisterEvent(MappedRegistry<?> registry) { this.registry = registry; }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        if (key == registry.key()) consumer.accept(((MappedRegistry<T>) registry)::register);
    }

    public interface RegisterHelper<T> { void register(Identifier name, T value); }
}
