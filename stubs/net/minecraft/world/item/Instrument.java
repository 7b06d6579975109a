// Stand-in for the game's goat horn instrument.
package net.minecraft.world.item;

public final class Instrument {
}
