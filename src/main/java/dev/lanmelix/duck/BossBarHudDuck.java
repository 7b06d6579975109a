package dev.lanmelix.duck;

/**
 * A way to see if the BossBar is being rendered
 */
public interface BossBarHudDuck {
    /**
     * The odyssey_lite$ prefix keeps this method name distinct from other methods on the
     * implementing class.
     */
    boolean odyssey_lite$isRendering();
}
