// Stand-in for the game's data component types that the mod and the session use.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.JukeboxPlayable;
import net.minecraft.world.item.component.InstrumentComponent;
import net.minecraft.world.item.component.LodestoneTracker;

public final class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>();
    public static final DataComponentType<LodestoneTracker> LODESTONE_TRACKER = new DataComponentType<>();
    public static final DataComponentType<InstrumentComponent> INSTRUMENT = new DataComponentType<>();
    public static final DataComponentType<JukeboxPlayable> JUKEBOX_PLAYABLE = new DataComponentType<>();
}
