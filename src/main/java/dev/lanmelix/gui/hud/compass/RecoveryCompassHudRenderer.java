/*
 * While a recovery compass is equipped, shows the player's last death coordinates and that
 * location's dimension at the top left, using the same layout as the lodestone panel. Its
 * rendering flag is what CompassHudRenderer checks before drawing its own panel.
 */
package dev.lanmelix.gui.hud.compass;

import dev.lanmelix.api.OdysseyLiteClientApi;
import dev.lanmelix.gui.hud.HudTexture;

import java.util.Optional;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class RecoveryCompassHudRenderer extends AbstractCompassHudRenderer {
	public void renderGui(GuiGraphicsExtractor context, DeltaTracker renderTickCounter) {
		if (this.isEquipped(Items.RECOVERY_COMPASS)) {
			setRendering(true);
			Optional<GlobalPos> globalPos = client.player.getLastDeathLocation();
			// With no recorded death location nothing is drawn, but the flag stays true, so the
			// compass panel is still held back.
			if (globalPos.isPresent()) {
				BlockPos pos = globalPos.get().pos();
				Component location = Component.nullToEmpty(String.format("Last Death: %s, %s, %s", pos.getX(), pos.getY(), pos.getZ()));
				int x = 5;
				int y = 5;
				HudTexture.drawBackground(context, x, y, client.font.width(location), 8, 0);
				context.text(client.font, location, x, y, -1, true);
				Component dimension = Component.literal("Dimension: ")
					.append(OdysseyLiteClientApi.getDimensionTranslationKey(globalPos.get().dimension()));
				// As in the compass panel, the dimension line is offset 17 pixels below the first
				// line.
				HudTexture.drawBackground(context, x, y + 17, client.font.width(dimension), 8, 0);
				context.text(client.font, dimension, x, y + 17, -1, true);
			}
		} else {
			setRendering(false);
		}
	}

	public Optional<Component> getTooltip(ItemStack stack) {
		// Only recovery compass stacks get the last-death tooltip, and whether that text is
		// present is decided by the API.
		return stack.is(Items.RECOVERY_COMPASS) ? OdysseyLiteClientApi.getLastDeathLocationText() : Optional.empty();
	}
}
