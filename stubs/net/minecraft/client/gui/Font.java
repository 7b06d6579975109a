// Stand-in for the game's font: every character is 6 px wide.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public int width(String text) {
        return text.length() * 6;
    }

    public int width(Component text) {
        return width(text.getString());
    }

    /** The longest start of the text that is at most maxWidth wide. */
    public String plainSubstrByWidth(String text, int maxWidth) {
        int end = 0;
        while (end < text.length() && width(text.substring(0, end + 1)) <= maxWidth) {
            end++;
        }
        return text.substring(0, end);
    }
}
