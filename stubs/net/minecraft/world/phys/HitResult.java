// Stand-in for the game's crosshair target.
package net.minecraft.world.phys;

public class HitResult {
    private final Type type;

    public HitResult(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }
}
