/*
 * Sets the order for every compass HUD frame: first the player's location text at the top right,
 * drawn while a compass or recovery compass is equipped, then the subclass's renderGui panel at
 * the top left.
 */
package dev.lanmelix.gui.hud.compass;

import dev.lanmelix.api.OdysseyLiteClientApi;
import dev.lanmelix.gui.hud.HudTexture;
import dev.lanmelix.gui.hud.ParentRenderer;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public abstract class AbstractCompassHudRenderer extends ParentRenderer.AbstractRenderer {
	public void extractRenderState(GuiGraphicsExtractor context, DeltaTracker renderTickCounter) {
		this.renderLocation(context, renderTickCounter);
		this.renderGui(context, renderTickCounter);
	}

	private void renderLocation(GuiGraphicsExtractor context, DeltaTracker renderTickCounter) {
		if (this.isEquipped(Items.COMPASS) || this.isEquipped(Items.RECOVERY_COMPASS)) {
			Component location = OdysseyLiteClientApi.getLocationText();
			// Right-aligned with a 5-pixel margin: a GUI width of 320 and 100-pixel text gives x =
			// 215.
			int x = context.guiWidth() - client.font.width(location) - 5;
			int y = 5;
			// While any status effect is active, the text drops 51 pixels so it sits below the
			// area where effect icons are drawn.
			if (!client.player.getActiveEffects().isEmpty()) {
				y += 51;
			}

			HudTexture.drawBackground(context, x, y, client.font.width(location), 8, 0);
			context.text(client.font, location, x, y, -1, true);
		}
	}

	abstract void renderGui(GuiGraphicsExtractor context, DeltaTracker renderTickCounter);

	public boolean isEquipped(Item item) {
		return super.isEquipped(item);
	}
}
