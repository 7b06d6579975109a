/*
 * Draws a centred time-of-day bar near the top of the screen while a clock is equipped (as the
 * parent's isEquipped decides) or the crosshair is on an item frame holding a clock. The bar is a
 * background, an 8x8 sun, moon-phase or unknown icon, and then the time text 12 pixels to the
 * right. Each frame it sets or clears the rendering flag, which CompassHudRenderer reads to
 * shorten its own text. It also returns the time text as the tooltip for clock stacks.
 */
package dev.lanmelix.gui.hud.clock;

import dev.lanmelix.api.OdysseyLiteClientApi;
import dev.lanmelix.duck.BossBarHudDuck;
import dev.lanmelix.gui.hud.HudTexture;
import dev.lanmelix.gui.hud.ParentRenderer;

import java.util.Optional;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ClockHudRenderer extends ParentRenderer.AbstractRenderer {
	private static final HudTexture SUN;
	private static final HudTexture MOON_PHASES;
	private static final HudTexture UNKNOWN;

	static {
		SUN = HudTexture.getHudTexture("sun", 8, 8);
		MOON_PHASES = HudTexture.getHudTexture("moon_phases", 8, 64);
		UNKNOWN = HudTexture.getHudTexture("unknown", 8, 8);
	}

	public void extractRenderState(GuiGraphicsExtractor context, DeltaTracker renderTickCounter) {
		if (!this.isEquipped(Items.CLOCK) && !this.itemFrameHasClock()) {
			this.setRendering(false);
		} else {
			this.setRendering(true);
			// The bar is 12 pixels (icon and gap) plus the text width wide, and x centres that
			// width: a GUI width of 320 with 40-pixel text gives 160 - 26 = 134.
			int x = context.guiWidth() / 2 - (12 + client.font.width(OdysseyLiteClientApi.getTimeText(client.player.level()))) / 2;
			int y = 5;
			// The bar moves 20 pixels down while the boss bar overlay reports that it is
			// rendering, so the two do not overlap.
			if (((BossBarHudDuck) client.gui.hud.getBossOverlay()).odyssey_lite$isRendering()) {
				y += 20;
			}

			int u = 0;
			int v = 0;
			HudTexture celestialTexture;
			// Dimensions with fixed time get the unknown icon instead of a sun or moon.
			if (client.level.dimensionType().hasFixedTime()) {
				celestialTexture = UNKNOWN;
			} else if (OdysseyLiteClientApi.isDay(client.level)) {
				celestialTexture = SUN;
			} else {
				celestialTexture = MOON_PHASES;
				// Picks the moon-phase frame from the dimension's default clock: day = total ticks
				// / 24000, and the phase is day mod 8, one 8-pixel row each in the 8x64 strip;
				// 50000 ticks gives day 2 and v = 16.
				long time = client.level.clockManager().getInstance(client.level.dimensionType().defaultClock().get()).totalTicks();
				long day = time / 24000L;
				v = (int) (day % 8L) * 8;
			}

			HudTexture.drawBackground(context, x, y, 12 + client.font.width(OdysseyLiteClientApi.getTimeText(client.player.level())), 8, 0);
			context.blit(
				RenderPipelines.GUI_TEXTURED,
				celestialTexture.texture(),
				x,
				y,
				u,
				v,
				8,
				8,
				celestialTexture.textureWidth(),
				celestialTexture.textureHeight()
			);
			context.text(client.font, OdysseyLiteClientApi.getTimeText(client.player.level()), x + 12, y, -1, true);
		}
	}

	private boolean itemFrameHasClock() {
		HitResult result = client.hitResult;
		if (result.getType() != null && result.getType() == HitResult.Type.ENTITY) {
			var entityResult = (EntityHitResult) result;
			if (entityResult.getEntity() instanceof ItemFrame itemFrame) {
				// Only the item shown in the targeted frame counts, and any other entity type
				// gives false.
				return itemFrame.getItem().is(Items.CLOCK);
			}
		}
		return false;
	}

	public Optional<Component> getTooltip(ItemStack stack) {
		if (stack.is(Items.CLOCK)) {
			return Optional.of(OdysseyLiteClientApi.getTimeText(Minecraft.getInstance().level));
		}
		return Optional.empty();
	}

	public boolean isEquipped(Item item) {
		return super.isEquipped(item);
	}
}
