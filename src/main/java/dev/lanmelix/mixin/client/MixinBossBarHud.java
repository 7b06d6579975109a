/*
 * Mixes a duck interface into the client boss health overlay so other code can ask whether any
 * boss bars are present.
 */
package dev.lanmelix.mixin.client;

import dev.lanmelix.duck.BossBarHudDuck;

import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.gui.components.LerpingBossEvent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Environment(EnvType.CLIENT)
@Mixin(BossHealthOverlay.class)
public class MixinBossBarHud implements BossBarHudDuck {

	/**
	 * Shadows the overlay's own map of boss events, keyed by UUID.
	 */
	@Shadow
	@Final
	Map<UUID, LerpingBossEvent> events;

	@Override
	public boolean odyssey_lite$isRendering() {
		// An empty map yields false.
		return !this.events.isEmpty();
	}
}
