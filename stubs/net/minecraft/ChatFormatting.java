// Stand-in for the game's text formatting codes: the colours that the mod uses.
package net.minecraft;

public enum ChatFormatting {
    DARK_BLUE,
    GOLD,
    WHITE
}
