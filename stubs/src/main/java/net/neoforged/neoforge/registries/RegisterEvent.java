// Stand-in: NeoForge's registry event.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;
import lombok.Value;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;

@Value
public class RegisterEvent extends Event {
    MappedRegistry<?> registry;

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        // Compares keys by identity, while the game's uses equals; both agree for interned keys.
        if (key == registry.key()) consumer.accept(((MappedRegistry<T>) registry)::register);
    }

    public interface RegisterHelper<T> { void register(Identifier name, T value); }
}
