package dev.lanmelix.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.clock.WorldClock;

import org.junit.jupiter.api.Test;

class OdysseyLiteClientApiTest {
    private static ClientLevel at(long ticks) {
        ClientLevel level = new ClientLevel();
        level.clockManager().getInstance(WorldClock.OVERWORLD).setTotalTicks(ticks);
        return level;
    }

    private static String time(long ticks) {
        return OdysseyLiteClientApi.getTimeText(at(ticks)).getString();
    }

    @Test
    void timeTextReadsTicksAsATwelveHourClock() {
        assertEquals("6:00 AM", time(0));
        assertEquals("12:00 PM", time(6000));
        assertEquals("1:00 PM", time(7000));
        assertEquals("6:00 PM", time(12000));
        assertEquals("12:30 AM", time(18500));
        assertEquals("1:00 AM", time(19000));
        // 1490 ticks is 7.49 hours, and minutes round down.
        assertEquals("7:29 AM", time(1490));
    }

    @Test
    void dayLastsThroughTick13000() {
        assertTrue(OdysseyLiteClientApi.isDay(at(13000)));
        assertFalse(OdysseyLiteClientApi.isDay(at(13001)));
    }
}
