// Stand-in for the game's world clock definition; the overworld's is the one clock here.
package net.minecraft.world.clock;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class WorldClock {
    public static final Holder<WorldClock> OVERWORLD = new Holder<>(
            ResourceKey.create(Registries.WORLD_CLOCK, Identifier.fromNamespaceAndPath("minecraft", "overworld")), new WorldClock());
}
