// Stand-in for the game's in-game GUI, which keeps the HUD.
package net.minecraft.client.gui;

public class Gui {
    public final Hud hud = new Hud();
}
