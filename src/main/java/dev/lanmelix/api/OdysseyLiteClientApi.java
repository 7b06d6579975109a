package dev.lanmelix.api;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.clock.WorldClock;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxPlayable;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.component.InstrumentComponent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class OdysseyLiteClientApi {
    /**
     * Cached once when the class loads; the helpers below read client.player or client.level
     * without null checks, so call them only while a world is loaded.
     */
    private static final Minecraft client = Minecraft.getInstance();

    /**
     * Checks if the Clock is rendering over the coordinates text on the Compass if it is being rendered simultaneously
     * @param locationString The coordinates String
     * @return TRUE if the Clock is rendering over the coordinates text; FALSE if not
     */
    public static boolean isRenderingOverClockHud(String locationString) {
        // The compass text ends at its width plus 12, and the clock text is centred, starting at
        // half the screen minus half of (12 + its width). Example: screen 320, time width 40 gives
        // a start of 160 - 26 = 134; a location width of 130 gives 142 > 134, so they overlap.
        return client.font.width(locationString) + 12 > (client.getWindow().getGuiScaledWidth() / 2) - ((12 + client.font.width(getTimeText(client.player.level()))) / 2);
    }

    /**
     * Checks if the coordinates text on the Compass is rendering over the current location text
     * if both are being rendered simultaneously
     * @param locationString The locationString
     * @return TRUE if the coords text on CompassHud is rendering over the current location text; FALSE if not
     */
    public static boolean isRenderingOverLocationHud(String locationString) {
        // The current location text is right-aligned, starting at screen width minus its width minus
        // 5; the compass text plus 15 must end before that point.
        return client.font.width(locationString) + 15 > client.getWindow().getGuiScaledWidth() - client.font.width(getLocationText()) - 5;
    }

    /**
     * Checks if the GoatHornHud is rendering over the coordinates text on the Compass if it is being rendered simultaneously
     * @param locationString The coordinates String
     * @param stack GoatHorn ItemStack
     * @return TRUE if the GoatHorn is rendering over the coordinates text; FALSE if not
     */
    public static boolean isRenderingOverGoatHornHud(String locationString, ItemStack stack) {
        return client.font.width(locationString) + 12 > (client.getWindow().getGuiScaledWidth() / 2) - ((12 + client.font.width(getGoatHornText(stack))) / 2);
    }

    /**
     * Checks if the SmithingTemplateHud is rendering over the coordinates text on the Compass if it is being rendered simultaneously
     * @param locationString The coordinates String
     * @param stack SmithingTemplate ItemStack
     * @return TRUE if the SmithingTemplate is rendering over the coordinates text; FALSE if not
     */
    public static boolean isRenderingOverSmithingTemplateHud(String locationString, ItemStack stack) {
        return client.font.width(locationString) + 12 > (client.getWindow().getGuiScaledWidth() / 2) - ((12 + client.font.width(getSmithingTemplateText(stack))) / 2);
    }

    /**
     * Checks if the MusicDiscHud is rendering over the coordinates text on the Compass if it is being rendered simultaneously
     * @param locationString The coordinates String
     * @param stack MusicDisc ItemStack
     * @return TRUE if the MusicDisc is rendering over the coordinates text; FALSE if not
     */
    public static boolean isRenderingOverMusicDiscHud(String locationString, ItemStack stack) {
        return client.font.width(locationString) + 12 > (client.getWindow().getGuiScaledWidth() / 2) - ((12 + client.font.width(getMusicDiscText(stack))) / 2);
    }

    /**
     * Gets if it is day or night in the world, ignoring rain and how that would visually affect it
     * @param world World
     * @return TRUE if it is daytime; FALSE if it is night
     */
    public static boolean isDay(Level world) {
        // A dimension with no default clock counts as night.
        Optional<Holder<WorldClock>> clock = world.dimensionType().defaultClock();
        if (clock.isEmpty()) {
            return false;
        }

        // Get total world time, mod by 24000 to get life cycle (0 to 24000)
        long time = world.clockManager().getInstance(clock.get()).totalTicks();

        // Day is ticks 0 to 13000 inclusive of each 24000-tick cycle, so 13001 is already night.
        return time % 24000 >= 0 && time % 24000 <= 13000;
    }

    /**
     * Gets the time formatted as a translatable Text
     * @param world World
     * @return Format MC time as a 12-hour time
     */
    public static Component getTimeText(Level world) {
        // 0 ticks is 6:00 AM, 6000 ticks is 12:00 PM, 12000 ticks is 6:00 PM, 18000 ticks is 12:00 AM, 24000 ticks is 6:00 AM
        Optional<Holder<WorldClock>> clock = world.dimensionType().defaultClock();
        if (clock.isEmpty()) {
            Style style = Style.EMPTY;
            style = style.withObfuscated(true);
            style = style.withColor(ChatFormatting.WHITE);

            return Component.literal("6:00 AM").setStyle(style);
        }

        // Get current MC time
        int timeOfDay = (int) (world.clockManager().getInstance(clock.get()).totalTicks() % 24000);

        // Shift so that 0 is midnight
        int readableTime;
        // Ticks run 1000 per hour starting at 6:00 AM. After this shift, 18000 maps to 0
        // (midnight) and 0 maps to 6000 (6:00 AM).
        if (timeOfDay >= 18000) {
            readableTime = timeOfDay - 18000;
        }
        else {
            readableTime = timeOfDay + 6000;
        }

        // Dressing up the time to look nice
        String suffix = " AM";
        // 13000 and up become 1 PM onward; 12000 to 12999 stays as 12:xx PM; 0 to 999 becomes
        // 12000 to 12999 so midnight reads as 12:xx AM.
        if (readableTime >= 13000) { // PM
            readableTime = readableTime - 12000;
            suffix = " PM";
        }
        else if (readableTime >= 12000) { // 12:xx is PM
            suffix = " PM";
        }
        else if (readableTime <= 999) {
            readableTime = readableTime + 12000;
        }
        // Dividing by 10 leaves hhmm digits, where the last two are hundredths of an hour. It is
        // padded to four digits, e.g. 750 becomes "0750".
        StringBuilder readableTimeBuilder = new StringBuilder(readableTime / 10 + "");
        while (readableTimeBuilder.length() < 4) {
            readableTimeBuilder.insert(0, "0");
        }

        // Formatting MC time as hh:mm
        String[] readableTimeArray = readableTimeBuilder.toString().split("");
        // Converts hundredths of an hour to minutes, rounding down: "50" gives 0.50 * 60 = 30.
        int minutes = (int) Math.floor(Double.parseDouble(readableTimeArray[2] + readableTimeArray[3]) / 100 * 60);
        String minutesString = minutes + "";
        if (minutes < 10) { // 0-9 minutes
            minutesString = "0" + minutes;
        }
        // Example: timeOfDay 1500 becomes 7500, giving "0750", then "7:30 AM". timeOfDay 18500
        // becomes 500, then 12500, giving "12:30 AM".
        if (readableTimeArray[0].equals("0")) { // Drop the leading zero of hh
            readableTimeBuilder = new StringBuilder(readableTimeArray[1]
                    + ":" + minutesString.charAt(0)
                    + minutesString.charAt(1)
            );
        }
        else {
            readableTimeBuilder = new StringBuilder(readableTimeArray[0]
                    + readableTimeArray[1]
                    + ":" + minutesString.charAt(0)
                    + minutesString.charAt(1)
            );
        }

        Style style = Style.EMPTY;
        // Dimensions with fixed time get scrambled white text; other dimensions get gold by day
        // and dark blue at night.
        if (!world.dimensionType().hasFixedTime())
            style = style.withColor(OdysseyLiteClientApi.isDay(world) ? ChatFormatting.GOLD : ChatFormatting.DARK_BLUE);
        else {
            style = style.withObfuscated(true);
            style = style.withColor(ChatFormatting.WHITE);
        }

        // Turns String into a Text
        return Component.literal(readableTimeBuilder + suffix).setStyle(style);
    }

    /**
     * Gets the Goat Horn instrument name as text
     * @param stack GoatHorn ItemStack
     * @return The name of the instrument on the GoatHorn as a Text; If unable to get name, returns "Unknown"
     */
    public static Component getGoatHornText(ItemStack stack) {
        InstrumentComponent instrumentComponent = stack.get(DataComponents.INSTRUMENT);
        Component unknown = Component.nullToEmpty("Unknown");

        // A horn without an instrument component shows "Unknown".
        if (instrumentComponent == null) {
            return unknown;
        }

        // Expects the instrument holder to carry a registry key, since left().get() throws
        // otherwise. A key of minecraft:ponder_goat_horn yields
        // "instrument.minecraft.ponder_goat_horn".
        return Component.translatable("instrument." + instrumentComponent.instrument().unwrap().left().get().identifier().toLanguageKey());
    }

    /**
     * Gets the SmithingTemplate name as text
     * @param stack SmithingTemplate ItemStack
     * @return The name of the SmithingTemplate as a Text; If unable to get name, returns "Unknown"
     */
    public static Component getSmithingTemplateText(ItemStack stack) {
        // Any item that is not a smithing template shows "Unknown".
        if (stack.getItem() instanceof SmithingTemplateItem template) {
            return template.getName(stack);
        }

        return Component.nullToEmpty("Unknown");
    }

    /**
     * Gets the MusicDisc name
     * @param stack MusicDisc ItemStack
     * @return The name of the MusicDisc as a Text; If unable to get name, returns "Unknown"
     */
    public static Component getMusicDiscText(ItemStack stack) {
        Component text = Component.nullToEmpty("Unknown");
        Optional<Registry<JukeboxSong>> jukeboxSongRegistry = client.level.registryAccess().lookup(Registries.JUKEBOX_SONG);

        // The registry lookup only gates this branch; the song key is read straight from the
        // stack's component.
        if (jukeboxSongRegistry.isPresent() && stack.has(DataComponents.JUKEBOX_PLAYABLE)) {
            // Same precondition as goat horns: the song holder must carry a registry key, which
            // gives keys like "jukebox_song.minecraft.cat".
            String languageKey = stack.get(DataComponents.JUKEBOX_PLAYABLE).song().unwrap().left().get().identifier().toLanguageKey();
            text = Component.translatable("jukebox_song." + languageKey);
        }
        return text;
    }

    /**
     * Gets the players current location (x, y, z)
     * @return The players location as "Location: x, y, z"
     */
    public static Component getLocationText() {
        Vec3 pos = client.player.position();
        // The int casts truncate toward zero, so x = -0.5 shows as 0.
        return Component.nullToEmpty(String.format("Location: %s, %s, %s",
                (int) pos.x, (int) pos.y, (int) pos.z));
    }

    /**
     * Gets the players last death location on death
     * @return The players last death location as "(dimension) Last Death: x, y, z"; returns empty if death location could not be found
     */
    public static Optional<Component> getLastDeathLocationText() {
        // Empty when the player has no recorded death.
        Optional<GlobalPos> globalPos = client.player.getLastDeathLocation();
        if (globalPos.isPresent()) {
            BlockPos pos = globalPos.get().pos();
            String dimension = getDimensionTranslationKey(globalPos.get().dimension());
            return Optional.of(Component.nullToEmpty(String.format("(%s) Last Death: %s, %s, %s", dimension, pos.getX(), pos.getY(), pos.getZ())));
        }
        return Optional.empty();
    }

    /**
     * Gets the translated name of a dimension as a string
     * @param dimension registry key of the dimension
     * @return The translated name of the dimension as a string
     */
    public static String getDimensionTranslationKey(ResourceKey<Level> dimension) {
        // The translation is resolved to a plain string right away, in the language active at the
        // time of the call.
        return Component.translatable("dimension." + dimension.identifier().toLanguageKey()).getString();
    }
}
