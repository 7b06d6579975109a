// Stand-in for Fabric API's HUD element registry: the game's HUD layers in draw order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private static final List<Identifier> IDS = new ArrayList<>(VanillaHudElements.LAYERS);
    // The game's own layers draw nothing in this stand-in.
    private static final List<HudElement> ELEMENTS = new ArrayList<>(Collections.nCopies(IDS.size(), (context, tickCounter) -> {}));

    public static void attachElementBefore(Identifier beforeThis, Identifier identifier, HudElement hudElement) {
        int index = IDS.indexOf(beforeThis);
        if (index < 0) {
            throw new IllegalArgumentException("No HUD layer " + beforeThis);
        }
        IDS.add(index, identifier);
        ELEMENTS.add(index, hudElement);
    }

    public static List<HudElement> elements() {
        return ELEMENTS;
    }
}
