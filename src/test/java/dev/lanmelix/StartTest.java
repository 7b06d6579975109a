package dev.lanmelix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loadsTheModAndDrawsTheClockPanelBelowABossBar() throws Exception {
        String printed = Session.run("width 320", "ticks 1500", "mainhand clock", "frame", "bossbar on", "frame");
        assertTrue(printed.contains("Successfully loaded odyssey-lite mod!"), printed);
        assertTrue(printed.contains("""
                frame 1
                  sprite odyssey-lite:tooltip/background at 121,-7 size 78x32
                  sprite odyssey-lite:tooltip/frame at 121,-7 size 78x32
                  texture odyssey-lite:textures/gui/hud/sun.png at 133,5 size 8x8 uv 0,0 of 8x8
                  text "7:30 AM" at 145,5 colour gold
                end of frame 1"""), printed);
        // The mixin makes the boss bar overlay report it is drawing, so the clock moves 20 px down.
        assertTrue(printed.contains("text \"7:30 AM\" at 145,25 colour gold"), printed);
    }
}
