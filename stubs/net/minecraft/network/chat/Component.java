// Stand-in for the game's text component.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
    String getString();

    Style getStyle();

    static MutableComponent literal(String text) {
        return new MutableComponent(() -> text);
    }

    /** Resolved through the language table each time it is read, and falls back to its key. */
    static MutableComponent translatable(String key) {
        return new MutableComponent(() -> Language.getOrDefault(key));
    }

    static Component nullToEmpty(String text) {
        return literal(text == null ? "" : text);
    }
}
