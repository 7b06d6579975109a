/*
 * Lets the item HUDs ask whether the boss health overlay holds any boss events, so they can shift
 * themselves 20 pixels down.
 */
package dev.lanmelix.mixin.client;

import dev.lanmelix.duck.BossBarHudDuck;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.gui.components.LerpingBossEvent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BossHealthOverlay.class)
public class MixinBossHealthOverlay implements BossBarHudDuck {
    @Shadow @Final Map<UUID, LerpingBossEvent> events;

    @Override
    public boolean odyssey_lite$isRendering() {
        // Reads the overlay's own map of events, which is keyed by boss id. An empty map means
        // there are no boss bars.
        return !this.events.isEmpty();
    }
}
