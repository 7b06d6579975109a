// Stand-in for the game's compass item.
package net.minecraft.world.item;

public class CompassItem extends Item {
}
