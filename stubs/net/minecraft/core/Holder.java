// Stand-in for the game's holder: a registered value with its key.
package net.minecraft.core;

import com.mojang.datafixers.util.Either;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key, T value) {
    public Either<ResourceKey<T>, T> unwrap() {
        return Either.left(key);
    }
}
