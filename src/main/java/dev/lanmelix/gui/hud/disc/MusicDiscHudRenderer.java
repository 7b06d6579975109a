/*
 * Draws a centred strip at the top of the screen that names the music disc held in either hand,
 * with the disc icon at three-quarter size to its left. Each frame, extractRenderState checks both
 * hands and records through setRendering whether it is drawing. It reads the boss bar's and the
 * clock HUD's rendering flags to move below them, and it declares the goat horn HUD incompatible.
 */
package dev.lanmelix.gui.hud.disc;

import dev.lanmelix.api.OdysseyLiteClientApi;
import dev.lanmelix.duck.BossBarHudDuck;
import dev.lanmelix.gui.hud.HudTexture;
import dev.lanmelix.gui.hud.ParentRenderer;
import dev.lanmelix.gui.hud.clock.ClockHudRenderer;
import dev.lanmelix.gui.hud.horn.GoatHornHudRenderer;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MusicDiscHudRenderer extends ParentRenderer.AbstractRenderer {

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, DeltaTracker renderTickCounter) {
        if (isEquipped(client.player)) {
            setRendering(true);
            ItemStack musicDiscStack = getMusicDiscItemStack();
            Component musicDiscText = OdysseyLiteClientApi.getMusicDiscText(musicDiscStack);

            // The width is a 12-pixel icon column plus the text width, and the strip is centred on
            // it. For example, a 50-pixel label on a 320-wide screen gives x = 160 - 62/2 = 129.
            int x = context.guiWidth() / 2 - (12 + client.font.width(musicDiscText)) / 2;
            int y = 5;

            // move below the boss bar and the clock HUD when they are shown
            if (((BossBarHudDuck) client.gui.hud.getBossOverlay()).odyssey_lite$isRendering()) y += 20;
            // With both a boss bar and the clock shown, the strip sits at y = 5 + 20 + 17 = 42.
            if (ParentRenderer.getRenderer(ClockHudRenderer.class).isRendering()) y += 17;

            HudTexture.drawBackground(context, x, y, 12 + client.font.width(musicDiscText), 8, 0);
            // draw the item at 75% size, compensating its position for the scale
            context.pose().pushMatrix();
            context.pose().scale(0.75f, 0.75f);
            // The coordinates are divided by the scale so that the icon lands near x after
            // scaling. For example, x = 129 gives 172 - 2 = 170 in scaled units, which is 127.5 on
            // screen.
            context.item(musicDiscStack, (int) (x / 0.75f) - 2, (int) (y / 0.75f) - 2);
            context.pose().popMatrix();
            context.text(client.font, musicDiscText, x + 12, y, -1, true);
        } else {
            setRendering(false);
        }
    }

    @Override
    public List<Class<? extends ParentRenderer.AbstractRenderer>> incompatibleHuds() {
        return List.of(GoatHornHudRenderer.class);
    }

    @Override
    public Optional<Component> getTooltip(ItemStack stack) {
        return Optional.empty();
    }

    /**
     * The match is a substring test on the item id path, and the namespace is ignored. Any item in
     * either hand whose path contains music_disc counts.
     */
    public boolean isEquipped(Player player) {
        Item mainHand = player.getMainHandItem().getItem();
        Item offhand = player.getOffhandItem().getItem();
        return BuiltInRegistries.ITEM.getKey(mainHand).getPath().contains("music_disc") || BuiltInRegistries.ITEM.getKey(offhand).getPath().contains("music_disc");
    }

    public ItemStack getMusicDiscItemStack() {
        ItemStack mainHand = client.player.getMainHandItem();
        ItemStack offhand = client.player.getOffhandItem();

        // The main hand is checked first, so it wins when both hands hold a disc. The empty stack
        // is reached only when neither hand matches.
        if (BuiltInRegistries.ITEM.getKey(mainHand.getItem()).getPath().contains("music_disc")) {
            return mainHand;
        } else if (BuiltInRegistries.ITEM.getKey(offhand.getItem()).getPath().contains("music_disc")) {
            return offhand;
        } else {
            return ItemStack.EMPTY;
        }
    }
}
