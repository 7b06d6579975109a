// Stand-in for the game's tooltip flag (normal or advanced tooltips).
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {
    };
}
