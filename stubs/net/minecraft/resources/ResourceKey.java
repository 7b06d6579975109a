// Stand-in for the game's resource key: an identifier within a registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier registry, Identifier identifier) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier identifier) {
        return new ResourceKey<>(registryKey.identifier(), identifier);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier identifier) {
        return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "root"), identifier);
    }
}
