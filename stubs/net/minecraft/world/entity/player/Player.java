// Stand-in for the game's player: hands, position, effects and last death, as a session sets them.
package net.minecraft.world.entity.player;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity {
    public ItemStack mainHand = ItemStack.EMPTY;
    public ItemStack offhand = ItemStack.EMPTY;
    public Vec3 position = new Vec3(0, 64, 0);
    public Optional<GlobalPos> lastDeathLocation = Optional.empty();
    /**
     * Effects are plain names here, while the game keeps effect instances.
     */
    public final Set<String> activeEffects = new HashSet<>();
    private final Level level;

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public ItemStack getOffhandItem() {
        return offhand;
    }

    public Vec3 position() {
        return position;
    }

    public Set<String> getActiveEffects() {
        return activeEffects;
    }

    public Optional<GlobalPos> getLastDeathLocation() {
        return lastDeathLocation;
    }
}
