/*
 * Client entry point that wires the mod's HUD overlays into the game. One ParentRenderer is
 * attached as a HUD element, and each overlay renderer goes into its static registry, which that
 * element walks when drawing; every item tooltip walks the same registry, so any overlay can add a
 * line.
 */
package dev.lanmelix;

import dev.lanmelix.gui.hud.ParentRenderer;
import dev.lanmelix.gui.hud.clock.ClockHudRenderer;
import dev.lanmelix.gui.hud.compass.CompassHudRenderer;
import dev.lanmelix.gui.hud.compass.RecoveryCompassHudRenderer;
import dev.lanmelix.gui.hud.disc.MusicDiscHudRenderer;
import dev.lanmelix.gui.hud.horn.GoatHornHudRenderer;
import dev.lanmelix.gui.hud.template.SmithingTemplateHudRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;

public class OdysseyLiteClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ParentRenderer renderer = new ParentRenderer();
        // The registry is static and read only at draw time, so renderers registered after this
        // attach are still drawn.
        HudElementRegistry.attachElementBefore(VanillaHudElements.DEMO_TIMER, renderer.id(), renderer);

        // Registry
        ParentRenderer.register(new ClockHudRenderer());
        // Keyed by class in a HashMap, so draw and tooltip order do not follow this order.
        ParentRenderer.register(new CompassHudRenderer());
        ParentRenderer.register(new RecoveryCompassHudRenderer());
        ParentRenderer.register(new GoatHornHudRenderer());
        ParentRenderer.register(new SmithingTemplateHudRenderer());
        ParentRenderer.register(new MusicDiscHudRenderer());

        // Each registered renderer adds its tooltip, if it has one for the stack.
        ItemTooltipCallback.EVENT.register((stack, tooltipContext, tooltipType, lines) ->
                ParentRenderer.getHudRenderers().values().forEach(hud -> hud.getTooltip(stack).ifPresent(lines::add)));
    }
}
