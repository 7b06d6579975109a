// Stand-in for the game's component that gives a music disc its song.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public record JukeboxPlayable(Holder<JukeboxSong> song) {
}
