package dev.lanmelix.gui.hud;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

/**
 * Record for a HUD texture with a width and height
 * @param texture The identifier of the texture
 * @param textureWidth Width of the texture
 * @param textureHeight Height of the texture
 */
public record HudTexture(Identifier texture, int textureWidth, int textureHeight) {

    /**
     * Resolves a HUD texture identifier from a filename under odyssey-lite HUD assets
     * @param texture The texture name (without extension)
     * @param textureWidth The texture width
     * @param textureHeight The texture height
     * @return The hud texture
     */
    public static HudTexture getHudTexture(String texture, int textureWidth, int textureHeight) {
        // The name maps to odyssey-lite:textures/gui/hud/<name>.png, so "clock" gives
        // textures/gui/hud/clock.png.
        return new HudTexture(Identifier.fromNamespaceAndPath("odyssey-lite", String.format("textures/gui/hud/%s.png", texture)), textureWidth, textureHeight);
    }

    /**
     * Draws the default HUD tooltip background and frame around the given content area
     * @param context The gui graphics extractor to draw with
     * @param x The content X
     * @param y The content Y
     * @param width The inner content width
     * @param height The inner content height
     * @param z The depth (unused)
     */
    public static void drawBackground(GuiGraphicsExtractor context, int x, int y, int width, int height, int z) {
        // Each side adds 3 pixels of padding plus a 9-pixel border, so the outer box starts 12
        // pixels earlier and is 24 pixels larger. A 100 x 20 content area draws as 124 x 44 from
        // (x - 12, y - 12).
        int left = x - 3 - 9;
        int top = y - 3 - 9;
        int outerWidth = width + 3 + 3 + 18;
        int outerHeight = height + 3 + 3 + 18;

        // The background is drawn first so that the frame drawn after it lands on top.
        context.blitSprite(RenderPipelines.GUI_TEXTURED, getBackgroundTexture(), left, top, outerWidth, outerHeight);
        context.blitSprite(RenderPipelines.GUI_TEXTURED, getFrameTexture(), left, top, outerWidth, outerHeight);
    }

    /**
     * These are sprite ids passed to blitSprite, not texture file paths like the ones
     * getHudTexture builds.
     */
    private static Identifier getBackgroundTexture() {
        return Identifier.fromNamespaceAndPath("odyssey-lite", "tooltip/background");
    }

    private static Identifier getFrameTexture() {
        return Identifier.fromNamespaceAndPath("odyssey-lite", "tooltip/frame");
    }
}
