// Stand-in for the game's registry: values by identifier, and identifiers by value.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder<T>> byId = new HashMap<>();
    private final Map<T, Identifier> ids = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Holder<T> register(String path, T value) {
        Identifier id = Identifier.fromNamespaceAndPath("minecraft", path);
        Holder<T> holder = new Holder<>(ResourceKey.create(key, id), value);
        byId.put(id, holder);
        ids.put(value, id);
        return holder;
    }

    public Optional<Holder<T>> get(Identifier id) {
        return Optional.ofNullable(byId.get(id));
    }

    public Identifier getKey(T value) {
        // An unregistered value gives null here, but the game's item registry is a defaulted one
        // and gives air's key instead.
        return ids.get(value);
    }
}
