// Stand-in for the game's built-in registries; jukebox songs, which the game loads with a world, are kept here too.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxSong;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
    public static final Registry<Instrument> INSTRUMENT = new Registry<>(Registries.INSTRUMENT);
    public static final Registry<JukeboxSong> JUKEBOX_SONG = new Registry<>(Registries.JUKEBOX_SONG);

    static {
        for (String name : List.of("ponder", "sing", "seek", "feel", "admire", "call", "yearn", "dream")) {
            INSTRUMENT.register(name + "_goat_horn", new Instrument());
        }
        for (String name : List.of("13", "cat", "pigstep")) {
            JUKEBOX_SONG.register(name, new JukeboxSong());
        }
    }
}
