// Stand-in for the game's GUI draw context: prints each draw call on its own line.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/**
 * Prints one indented line per draw call instead of drawing as the game does; the pipeline, font
 * and drop-shadow arguments are ignored, and positions pass through the pose stack.
 */
public class GuiGraphicsExtractor {
    private final int guiWidth;
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public GuiGraphicsExtractor(int guiWidth) {
        this.guiWidth = guiWidth;
    }

    public int guiWidth() {
        return guiWidth;
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
        print("sprite " + sprite + at(x, y) + " size " + width + "x" + height
                + missing("assets/" + sprite.namespace() + "/textures/gui/sprites/" + sprite.path() + ".png"));
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        print("texture " + texture + at(x, y) + " size " + width + "x" + height + " uv " + (int) u + "," + (int) v
                + " of " + textureWidth + "x" + textureHeight + missing("assets/" + texture.namespace() + "/" + texture.path()));
    }

    public void item(ItemStack stack, int x, int y) {
        print("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + at(x, y));
    }

    public void text(Font font, String text, int x, int y, int color, boolean dropShadow) {
        text(font, Component.literal(text), x, y, color, dropShadow);
    }

    public void text(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        Style style = text.getStyle();
        String colour = style.color() != null ? style.color().name().toLowerCase(Locale.ROOT) : String.format("%08x", color);
        print("text \"" + text.getString() + "\"" + at(x, y) + " colour " + colour + (style.obfuscated() ? " obfuscated" : ""));
    }

    /** The on-screen position, after the pose transform. */
    private String at(int x, int y) {
        Vector2f position = pose.transformPosition(x, y, new Vector2f());
        return " at " + Math.round(position.x) + "," + Math.round(position.y);
    }

    private static String missing(String png) {
        return GuiGraphicsExtractor.class.getClassLoader().getResource(png) == null ? " missing" : "";
    }

    private static void print(String line) {
        System.out.println("  " + line);
    }
}
