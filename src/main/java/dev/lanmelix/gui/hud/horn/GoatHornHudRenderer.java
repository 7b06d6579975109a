/*
 * Shows the instrument name of a held goat horn in a centred strip at the top of the screen, with
 * a scaled horn icon beside it. It uses the same layout as the music disc HUD and stacks below an
 * active boss bar and the clock HUD. It marks itself as rendering whenever a horn is held.
 */
package dev.lanmelix.gui.hud.horn;

import dev.lanmelix.api.OdysseyLiteClientApi;
import dev.lanmelix.duck.BossBarHudDuck;
import dev.lanmelix.gui.hud.HudTexture;
import dev.lanmelix.gui.hud.ParentRenderer;
import dev.lanmelix.gui.hud.clock.ClockHudRenderer;

import java.util.Optional;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class GoatHornHudRenderer extends ParentRenderer.AbstractRenderer {

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, DeltaTracker renderTickCounter) {
        if (isEquipped(Items.GOAT_HORN)) {
            setRendering(true);
            ItemStack goatHornStack = getGoatHornItemStack();
            // Without an instrument component, the text and the icon are skipped, but the
            // rendering flag set just above stays true.
            if (goatHornStack.has(DataComponents.INSTRUMENT)) {
                Component goatHornName = OdysseyLiteClientApi.getGoatHornText(goatHornStack);

                int x = context.guiWidth() / 2 - (12 + client.font.width(goatHornName)) / 2;
                int y = 5;

                // move below the boss bar and the clock HUD when they are shown
                if (((BossBarHudDuck) client.gui.hud.getBossOverlay()).odyssey_lite$isRendering()) y += 20;
                if (ParentRenderer.getRenderer(ClockHudRenderer.class).isRendering()) y += 17;

                HudTexture.drawBackground(context, x, y, 12 + client.font.width(goatHornName), 8, 0);
                // draw the item at 75% size, compensating its position for the scale
                context.pose().pushMatrix();
                context.pose().scale(0.75f, 0.75f);
                // The icon is always the default goat horn, not the held stack. It sits one scaled
                // unit higher than the disc and template icons, with -3 instead of -2.
                context.item(Items.GOAT_HORN.getDefaultInstance(), (int) (x / 0.75f) - 2, (int) (y / 0.75f) - 3);
                context.pose().popMatrix();
                context.text(client.font, goatHornName, x + 12, y, -1, true);
            }
        } else {
            setRendering(false);
        }
    }

    @Override
    public Optional<Component> getTooltip(ItemStack stack) {
        return Optional.empty();
    }

    public ItemStack getGoatHornItemStack() {
        // The main hand takes precedence over the offhand. EMPTY is returned when neither hand
        // holds a goat horn, and it then fails the instrument check in extractRenderState.
        if (client.player.getMainHandItem().is(Items.GOAT_HORN)) {
            return client.player.getMainHandItem();
        } else if (client.player.getOffhandItem().is(Items.GOAT_HORN)) {
            return client.player.getOffhandItem();
        } else {
            return ItemStack.EMPTY;
        }
    }
}
