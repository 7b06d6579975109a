/*
 * While a plain compass is equipped and the recovery compass renderer is not rendering, shows the
 * lodestone target (compass name and coordinates) at the top left, with the target's dimension on
 * a second line. Before drawing, the text goes through shortenString, which checks it against the
 * clock, location, goat horn, smithing template and music disc HUDs and cuts the compass name
 * where it would overlap them. It also supplies compass tooltips that show either the player's
 * location or the lodestone target.
 */
package dev.lanmelix.gui.hud.compass;

import dev.lanmelix.api.OdysseyLiteClientApi;
import dev.lanmelix.gui.hud.HudTexture;
import dev.lanmelix.gui.hud.ParentRenderer;
import dev.lanmelix.gui.hud.clock.ClockHudRenderer;
import dev.lanmelix.gui.hud.disc.MusicDiscHudRenderer;
import dev.lanmelix.gui.hud.horn.GoatHornHudRenderer;
import dev.lanmelix.gui.hud.template.SmithingTemplateHudRenderer;

import java.util.Optional;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CompassItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.LodestoneTracker;

public class CompassHudRenderer extends AbstractCompassHudRenderer {
	public void renderGui(GuiGraphicsExtractor context, DeltaTracker renderTickCounter) {
		// The recovery compass panel takes precedence. Its flag is the value that renderer set
		// when it last ran.
		if (this.isEquipped(Items.COMPASS) && !ParentRenderer.getRenderer(RecoveryCompassHudRenderer.class).isRendering()) {
			setRendering(true);
			ItemStack compass = this.getCompassStack();
			// A compass without a lodestone tracker draws nothing here, yet the rendering flag
			// stays true.
			if (compass.has(DataComponents.LODESTONE_TRACKER)) {
				LodestoneTracker tracker = compass.get(DataComponents.LODESTONE_TRACKER);
				Optional<GlobalPos> globalPos = tracker.target();
				// A tracker with no target position draws nothing either.
				if (globalPos.isPresent()) {
					BlockPos pos = globalPos.get().pos();
					String locationString = String.format(
						"%s: %s, %s, %s", compass.getHoverName().getString(), pos.getX(), pos.getY(), pos.getZ()
					);
					locationString = this.shortenString(compass, pos, locationString);
					int x = 5;
					int y = 5;
					HudTexture.drawBackground(context, x, y, client.font.width(locationString), 8, 0);
					context.text(client.font, locationString, x, y, -1, true);
					// The dimension line sits 17 pixels below the coordinates line.
					Component dimension = Component.literal("Dimension: ").append(OdysseyLiteClientApi.getDimensionTranslationKey(globalPos.get().dimension()));
					HudTexture.drawBackground(context, x, y + 17, client.font.width(dimension), 8, 0);
					context.text(client.font, dimension, x, y + 17, -1, true);
				}
			}
		} else {
			this.setRendering(false);
		}
	}

	/**
	 * The main hand wins when both hands hold a compass. If neither does, the result is
	 * ItemStack.EMPTY, which has no tracker, so renderGui draws nothing.
	 */
	private ItemStack getCompassStack() {
		if (client.player.getMainHandItem().is(Items.COMPASS)) {
			return client.player.getMainHandItem();
		} else {
			return client.player.getOffhandItem().is(Items.COMPASS) ? client.player.getOffhandItem() : ItemStack.EMPTY;
		}
	}

	/**
	 * For any CompassItem: with no tracker the tooltip is the player's location, with a tracker
	 * and target it is "(dimension) position: x, y, z", and with a tracker but no target it is
	 * empty. Other items get an empty tooltip.
	 */
	public Optional<Component> getTooltip(ItemStack stack) {
		if (stack.getItem() instanceof CompassItem) {
			if (!stack.getComponents().has(DataComponents.LODESTONE_TRACKER)) {
				return Optional.of(OdysseyLiteClientApi.getLocationText());
			}

			LodestoneTracker tracker = stack.get(DataComponents.LODESTONE_TRACKER);
			Optional<GlobalPos> globalPos = tracker.target();
			if (globalPos.isPresent()) {
				BlockPos pos = globalPos.get().pos();
				String dimension = OdysseyLiteClientApi.getDimensionTranslationKey(globalPos.get().dimension());
				return Optional.of(Component.nullToEmpty(String.format("(%s) position: %s, %s, %s", dimension, pos.getX(), pos.getY(), pos.getZ())));
			}
		}
		return Optional.empty();
	}

	/**
	 * Runs five overlap checks in a fixed order, and each check sees the string that the earlier
	 * checks produced. Each replacement keeps the trimmed compass name, cut by pixel width to
	 * (other HUD's left edge - width of the coordinates part - 15), followed by "...: x, y, z".
	 * Example: a clock bar starting at 134 with 60-pixel coordinates cuts the name to 59 pixels.
	 */
	private String shortenString(ItemStack compass, BlockPos pos, String original) {
		// The clock rule applies only while the clock renderer is actually rendering.
		if (OdysseyLiteClientApi.isRenderingOverClockHud(original)) {
			if (ParentRenderer.getRenderer(ClockHudRenderer.class).isRendering()) {
				String hudText = String.format("%s", compass.getHoverName().getString().trim());
				String coordinants = String.format("...: %s, %s, %s", pos.getX(), pos.getY(), pos.getZ());
				Component timeText = OdysseyLiteClientApi.getTimeText(client.level);
				// Uses the same centring formula as ClockHudRenderer, so the left edge matches the
				// drawn bar.
				int clockHudRendererStartingPoint = client.getWindow().getGuiScaledWidth() / 2 - (12 + client.font.width(timeText)) / 2;
				String trimmedHudText = client.font.plainSubstrByWidth(hudText, clockHudRendererStartingPoint - client.font.width(coordinants) - 15).trim();
				original = String.format("%s%s", trimmedHudText, coordinants);
			}
		}

		// Unlike the other checks, the location rule is not tied to any renderer's flag. It
		// measures against the right-aligned location text, which is placed at the window width
		// minus its width minus 5.
		if (OdysseyLiteClientApi.isRenderingOverLocationHud(original)) {
			String hudText = String.format("%s", compass.getHoverName().getString().trim());
			String coordinants = String.format("...: %s, %s, %s", pos.getX(), pos.getY(), pos.getZ());
			Component locationText = OdysseyLiteClientApi.getLocationText();
			int locationTextStartingPoint = client.getWindow().getGuiScaledWidth() - client.font.width(locationText) - 5;
			String trimmedHudText = client.font.plainSubstrByWidth(hudText, locationTextStartingPoint - client.font.width(coordinants) - 15).trim();
			original = String.format("%s%s", trimmedHudText, coordinants);
		}

		// The goat horn, smithing template and music disc rules follow the clock pattern, with
		// each HUD's left edge computed as centred 12 plus the width of its text.
		if (OdysseyLiteClientApi.isRenderingOverGoatHornHud(
			original, ((GoatHornHudRenderer)ParentRenderer.getRenderer(GoatHornHudRenderer.class)).getGoatHornItemStack()
		)) {
			if (ParentRenderer.getRenderer(GoatHornHudRenderer.class).isRendering()) {
				String hudText = String.format("%s", compass.getHoverName().getString().trim());
				String coordinants = String.format("...: %s, %s, %s", pos.getX(), pos.getY(), pos.getZ());
				Component goatHornName = OdysseyLiteClientApi.getGoatHornText(
					((GoatHornHudRenderer)ParentRenderer.getRenderer(GoatHornHudRenderer.class)).getGoatHornItemStack()
				);
				int goatHudRendererStartingPoint = client.getWindow().getGuiScaledWidth() / 2
					- (12 + client.font.width(goatHornName)) / 2;
				String trimmedHudText = client.font.plainSubstrByWidth(hudText, goatHudRendererStartingPoint - client.font.width(coordinants) - 15).trim();
				original = String.format("%s%s", trimmedHudText, coordinants);
			}
		}

		if (OdysseyLiteClientApi.isRenderingOverSmithingTemplateHud(
			original,
			((SmithingTemplateHudRenderer)ParentRenderer.getRenderer(SmithingTemplateHudRenderer.class)).getSmithingTemplateStack()
		)) {
			if (ParentRenderer.getRenderer(SmithingTemplateHudRenderer.class).isRendering()) {
				String hudText = String.format("%s", compass.getHoverName().getString().trim());
				String coordinants = String.format("...: %s, %s, %s", pos.getX(), pos.getY(), pos.getZ());
				Component templateTitle = OdysseyLiteClientApi.getSmithingTemplateText(
					((SmithingTemplateHudRenderer)ParentRenderer.getRenderer(SmithingTemplateHudRenderer.class)).getSmithingTemplateStack()
				);
				int smithingTemplateHudRendererStartingPoint = client.getWindow().getGuiScaledWidth() / 2
					- (12 + client.font.width(templateTitle)) / 2;
				String trimmedHudText = client.font.plainSubstrByWidth(hudText, smithingTemplateHudRendererStartingPoint - client.font.width(coordinants) - 15).trim();
				original = String.format("%s%s", trimmedHudText, coordinants);
			}
		}

		if (OdysseyLiteClientApi.isRenderingOverMusicDiscHud(
			original, ((MusicDiscHudRenderer)ParentRenderer.getRenderer(MusicDiscHudRenderer.class)).getMusicDiscItemStack()
		)) {
			if (ParentRenderer.getRenderer(MusicDiscHudRenderer.class).isRendering()) {
				String hudText = String.format("%s", compass.getHoverName().getString().trim());
				String coordinants = String.format("...: %s, %s, %s", pos.getX(), pos.getY(), pos.getZ());
				Component musicDiscText = OdysseyLiteClientApi.getMusicDiscText(
					((MusicDiscHudRenderer)ParentRenderer.getRenderer(MusicDiscHudRenderer.class)).getMusicDiscItemStack()
				);
				int musicDiscHudRendererStartingPoint = client.getWindow().getGuiScaledWidth() / 2
					- (12 + client.font.width(musicDiscText)) / 2;
				String trimmedHudText = client.font.plainSubstrByWidth(hudText, musicDiscHudRendererStartingPoint - client.font.width(coordinants) - 15).trim();
				original = String.format("%s%s", trimmedHudText, coordinants);
			}
		}

		return original;
	}
}
