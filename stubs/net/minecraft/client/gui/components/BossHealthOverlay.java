// Stand-in for the game's boss bar overlay: the boss events that it shows.
package net.minecraft.client.gui.components;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BossHealthOverlay {
    final Map<UUID, LerpingBossEvent> events = new LinkedHashMap<>();

    /** Shows one boss bar, or none. */
    public void setShown(boolean shown) {
        events.clear();
        if (shown) {
            events.put(UUID.randomUUID(), new LerpingBossEvent());
        }
    }
}
