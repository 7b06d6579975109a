// Stand-in for the game's set of registries that a level reaches.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    private final List<Registry<?>> registries;

    public RegistryAccess(List<Registry<?>> registries) {
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return registries.stream().filter(registry -> registry.key().equals(key)).map(registry -> (Registry<T>) registry).findFirst();
    }
}
