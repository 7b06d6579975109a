// Stand-in for the game's boss event as the client shows it.
package net.minecraft.client.gui.components;

public class LerpingBossEvent {
}
