package dev.lanmelix.gui.hud;

import static dev.lanmelix.OdysseyLite.MOD_ID;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The one HUD element that draws every registered renderer, skipping any renderer while one of its
 * incompatible HUDs reports that it is rendering.
 */
public class ParentRenderer implements HudElement {
    /**
     * Static and shared by all instances, with one renderer per concrete class. HashMap iteration
     * order is unspecified, so renderers are not drawn in registration order.
     */
    private static final HashMap<Class<? extends AbstractRenderer>, AbstractRenderer> hudRendererRegistry = new HashMap<>();

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, DeltaTracker renderTickCounter) {
        // The flags checked here are read as they stand right now. Whether an incompatible
        // renderer has already run this frame depends on iteration order.
        hudRendererRegistry.forEach((hudClass, hud) -> {
            boolean isIncompatibleHudRendering = false;
            for (Class<? extends AbstractRenderer> incompatibleHud : hud.incompatibleHuds()) {
                // This throws if an incompatible class was never registered. The loop stops at the
                // first incompatible HUD that is rendering.
                isIncompatibleHudRendering = getRenderer(incompatibleHud).isRendering();
                if (isIncompatibleHudRendering) {
                    break;
                }
            }

            if (!isIncompatibleHudRendering) {
                hud.extractRenderState(context, renderTickCounter);
            }
        });
    }

    public Identifier id() {
        return Identifier.fromNamespaceAndPath(MOD_ID, "odyssey_lite_layer_before_chat");
    }

    /**
     * Base class for a HUD renderer
     */
    public static abstract class AbstractRenderer {
        /**
         * The client instance is captured when each renderer is constructed.
         */
        protected final Minecraft client = Minecraft.getInstance();
        private boolean rendering = false;

        public abstract void extractRenderState(GuiGraphicsExtractor context, DeltaTracker renderTickCounter);

        public abstract Optional<Component> getTooltip(ItemStack stack);

        /**
         * HUD classes that are incompatible (can not render at the same time)
         * @return List of HUD classes
         */
        public List<Class<? extends AbstractRenderer>> incompatibleHuds() {
            return List.of();
        }

        /**
         * Returns whether the player is currently holding the specified item in either hand
         *
         * @param item the item to check for
         * @return {@code true} if the item is in the main hand or offhand, {@code false} otherwise
         */
        public boolean isEquipped(Item item) {
            // Needs a non-null player, so call it only while in a world.
            return client.player.getMainHandItem().is(item) || client.player.getOffhandItem().is(item);
        }

        /**
         * Gets the renderer state
         * @return TRUE if rendering; FALSE if not
         */
        public boolean isRendering() {
            return rendering;
        }

        /**
         * Sets the renderer state; TRUE if rendering; FALSE if not
         * @param value The renderer state
         */
        public void setRendering(boolean value) { rendering = value; }
    }

    /**
     * Registers the hud to a map
     * @param hud An instance of the hud
     */
    public static void register(AbstractRenderer hud) {
        // Keyed by runtime class, so a later instance of the same class replaces the earlier one.
        hudRendererRegistry.put(hud.getClass(), hud);
    }

    /**
     * Returns a HashMap of all registered AbstractRenderers.
     *
     * @return the map of hud renderers
     */
    public static HashMap<Class<? extends AbstractRenderer>, AbstractRenderer> getHudRenderers() {
        // This is the live map, not a copy, so changes to it change what gets drawn.
        return hudRendererRegistry;
    }

    /**
     * Gets the registered HUD instance for the provided hudClass key.
     * @param hudClass The HUD class to look up
     * @return Instance of the hud class as an AbstractRenderer
     */
    public static AbstractRenderer getRenderer(Class<? extends AbstractRenderer> hudClass) {
        Objects.requireNonNull(hudClass);

        // Checked explicitly so that an unregistered class fails with a readable message instead
        // of returning null.
        if (!hudRendererRegistry.containsKey(hudClass))
            throw new RuntimeException(String.format("Could not find hud \"%s\" in registry.  Was it registered?", hudClass));

        return hudRendererRegistry.get(hudClass);
    }
}
