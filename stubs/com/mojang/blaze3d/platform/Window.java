// Stand-in for the game's window: the GUI-scaled width that a session sets.
package com.mojang.blaze3d.platform;

public class Window {
    public int guiScaledWidth = 320;

    public int getGuiScaledWidth() {
        return guiScaledWidth;
    }
}
