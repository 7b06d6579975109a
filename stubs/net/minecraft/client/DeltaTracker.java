// Stand-in for the game's frame timing, which nothing here reads.
package net.minecraft.client;

public interface DeltaTracker {
}
