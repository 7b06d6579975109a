// Stand-in for the game's component that gives a goat horn its instrument.
package net.minecraft.world.item.component;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Instrument;

public record InstrumentComponent(Holder<Instrument> instrument) {
}
