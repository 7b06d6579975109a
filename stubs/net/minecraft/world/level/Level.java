// Stand-in for the game's level: the dimension it is in, its clocks and its registries.
package net.minecraft.world.level;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.clock.ClockManager;
import net.minecraft.world.clock.WorldClock;
import net.minecraft.world.level.dimension.DimensionType;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> NETHER = dimension("the_nether");
    public static final ResourceKey<Level> END = dimension("the_end");
    private static final DimensionType FIXED_TIME = new DimensionType(Optional.empty(), true);
    private static final Map<ResourceKey<Level>, DimensionType> TYPES = Map.of(
            OVERWORLD, new DimensionType(Optional.of(WorldClock.OVERWORLD), false), NETHER, FIXED_TIME, END, FIXED_TIME);

    private final ClockManager clockManager = new ClockManager();
    /**
     * Only the jukebox song registry is reachable here, so a lookup of any other key comes back
     * empty; the game's level reaches all its registries.
     */
    private final RegistryAccess registryAccess = new RegistryAccess(List.of(BuiltInRegistries.JUKEBOX_SONG));
    private DimensionType dimensionType = TYPES.get(OVERWORLD);

    private static ResourceKey<Level> dimension(String path) {
        return ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath("minecraft", path));
    }

    public static ResourceKey<Level> parseDimension(String id) {
        ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, Identifier.parse(id));
        if (!TYPES.containsKey(key)) {
            throw new IllegalArgumentException("unknown dimension " + id);
        }
        return key;
    }

    public void setDimension(ResourceKey<Level> dimension) {
        dimensionType = TYPES.get(dimension);
    }

    public DimensionType dimensionType() {
        return dimensionType;
    }

    public ClockManager clockManager() {
        return clockManager;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }
}
