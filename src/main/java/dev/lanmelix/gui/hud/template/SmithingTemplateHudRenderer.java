/*
 * Names the smithing template held in either hand in a centred strip at the top of the screen,
 * with the template icon drawn at three-quarter size to its left. Each frame it records whether it
 * is drawing, then uses the rendering flags of the boss bar and the clock HUD to stack below them.
 * It declares both the goat horn HUD and the music disc HUD incompatible, because all three use
 * the same top-centre position and offsets.
 */
package dev.lanmelix.gui.hud.template;

import dev.lanmelix.api.OdysseyLiteClientApi;
import dev.lanmelix.duck.BossBarHudDuck;
import dev.lanmelix.gui.hud.HudTexture;
import dev.lanmelix.gui.hud.ParentRenderer;
import dev.lanmelix.gui.hud.clock.ClockHudRenderer;
import dev.lanmelix.gui.hud.disc.MusicDiscHudRenderer;
import dev.lanmelix.gui.hud.horn.GoatHornHudRenderer;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SmithingTemplateItem;

public class SmithingTemplateHudRenderer extends ParentRenderer.AbstractRenderer {

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, DeltaTracker renderTickCounter) {
        if (isEquipped(client.player)) {
            setRendering(true);
            ItemStack smithingTemplateStack = getSmithingTemplateStack();
            Component templateTitle = OdysseyLiteClientApi.getSmithingTemplateText(smithingTemplateStack);

            // For example, an 80-pixel title on a 400-wide screen gives x = 200 - 92/2 = 154.
            int x = context.guiWidth() / 2 - (12 + client.font.width(templateTitle)) / 2;
            int y = 5;

            // move below the boss bar and the clock HUD when they are shown
            if (((BossBarHudDuck) client.gui.hud.getBossOverlay()).odyssey_lite$isRendering()) y += 20;
            if (ParentRenderer.getRenderer(ClockHudRenderer.class).isRendering()) y += 17;

            HudTexture.drawBackground(context, x, y, 12 + client.font.width(templateTitle), 8, 0);
            // draw the item at 75% size, compensating its position for the scale
            context.pose().pushMatrix();
            context.pose().scale(0.75f, 0.75f);
            // With y = 5, the scaled y is (int) 6.67 - 2 = 4, so the icon top is at 3 screen
            // pixels, just above the text line.
            context.item(smithingTemplateStack, (int) (x / 0.75f) - 2, (int) (y / 0.75f) - 2);
            context.pose().popMatrix();
            context.text(client.font, templateTitle, x + 12, y, -1, true);
        } else {
            setRendering(false);
        }
    }

    @Override
    public List<Class<? extends ParentRenderer.AbstractRenderer>> incompatibleHuds() {
        return List.of(GoatHornHudRenderer.class, MusicDiscHudRenderer.class);
    }

    /**
     * An item counts when it is a SmithingTemplateItem or one of its subclasses, in either hand.
     * The disc HUD checks the id name instead.
     */
    private boolean isEquipped(Player player) {
        Item mainHand = player.getMainHandItem().getItem();
        Item offhand = player.getOffhandItem().getItem();
        return mainHand instanceof SmithingTemplateItem || offhand instanceof SmithingTemplateItem;
    }

    @Override
    public Optional<Component> getTooltip(ItemStack stack) {
        return Optional.empty();
    }

    public ItemStack getSmithingTemplateStack() {
        // The main hand wins when both hands hold templates. This follows the same order as
        // isEquipped, so the stack is never EMPTY while the strip is being drawn.
        if (client.player.getMainHandItem().getItem() instanceof SmithingTemplateItem) {
            return client.player.getMainHandItem();
        } else if (client.player.getOffhandItem().getItem() instanceof SmithingTemplateItem) {
            return client.player.getOffhandItem();
        } else {
            return ItemStack.EMPTY;
        }
    }
}
