// Stand-in for the game's smithing template item.
package net.minecraft.world.item;

public class SmithingTemplateItem extends Item {
}
