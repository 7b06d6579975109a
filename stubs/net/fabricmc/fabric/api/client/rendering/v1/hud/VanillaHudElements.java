// Stand-in for Fabric API's ids of the game's own HUD layers (only a few of them).
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.List;

import net.minecraft.resources.Identifier;

public final class VanillaHudElements {
    public static final Identifier BOSS_BAR = Identifier.fromNamespaceAndPath("minecraft", "boss_bar");
    public static final Identifier DEMO_TIMER = Identifier.fromNamespaceAndPath("minecraft", "demo_timer");
    public static final Identifier CHAT = Identifier.fromNamespaceAndPath("minecraft", "chat");
    static final List<Identifier> LAYERS = List.of(BOSS_BAR, DEMO_TIMER, CHAT);
}
