// Stand-in for the game's text style: a colour and the obfuscated flag.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color, boolean obfuscated) {
    public static final Style EMPTY = new Style(null, false);

    public Style withColor(ChatFormatting color) {
        return new Style(color, obfuscated);
    }

    public Style withObfuscated(boolean obfuscated) {
        return new Style(color, obfuscated);
    }
}
