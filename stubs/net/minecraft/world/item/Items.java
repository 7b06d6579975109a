// Stand-in for the game's items: the ones the mod reads, a few music discs and smithing templates, and a stick.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item AIR = register("air", new Item());
    public static final Item STICK = register("stick", new Item());
    public static final Item CLOCK = register("clock", new Item());
    public static final Item COMPASS = register("compass", new CompassItem());
    public static final Item RECOVERY_COMPASS = register("recovery_compass", new Item());
    public static final Item GOAT_HORN = register("goat_horn", new Item());
    public static final Item MUSIC_DISC_13 = register("music_disc_13", disc("13"));
    public static final Item MUSIC_DISC_CAT = register("music_disc_cat", disc("cat"));
    public static final Item MUSIC_DISC_PIGSTEP = register("music_disc_pigstep", disc("pigstep"));
    public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template", new SmithingTemplateItem());
    public static final Item COAST_ARMOR_TRIM_SMITHING_TEMPLATE = register("coast_armor_trim_smithing_template", new SmithingTemplateItem());

    private static Item register(String path, Item item) {
        BuiltInRegistries.ITEM.register(path, item);
        return item;
    }

    /**
     * The song must already be registered, or loading this class fails; the game's discs refer to
     * a song by key, since songs come with a world's data.
     */
    private static Item disc(String song) {
        return new Item(new DataComponentMap().set(DataComponents.JUKEBOX_PLAYABLE,
                new JukeboxPlayable(BuiltInRegistries.JUKEBOX_SONG.get(Identifier.parse(song)).orElseThrow())));
    }
}
