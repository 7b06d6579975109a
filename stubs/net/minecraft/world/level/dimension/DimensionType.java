// Stand-in for the game's dimension type: its day clock, if any, and whether its time is fixed.
package net.minecraft.world.level.dimension;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.clock.WorldClock;

public record DimensionType(Optional<Holder<WorldClock>> defaultClock, boolean hasFixedTime) {
}
