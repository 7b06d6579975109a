/*
 * Common Fabric entry point whose initialization does nothing but log one message confirming that
 * the mod loaded.
 */
package dev.lanmelix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OdysseyLite implements ModInitializer {
    public static final String MOD_ID = "odyssey-lite";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Successfully loaded {} mod!", MOD_ID);
    }
}
