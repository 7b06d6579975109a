package dev.lanmelix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TooltipTest {
    @Test
    void renderersAddTheirTooltipsToTheItemsOwn() throws Exception {
        String printed = Session.run("ticks 6000", "position 1.5 2 -3.2", "tooltip clock", "tooltip compass",
                "tooltip compass lodestone=4,5,6", "tooltip recovery_compass", "death 7 8 9 the_nether", "tooltip recovery_compass");
        for (String tooltip : new String[] {
                "clock\n  Clock\n  12:00 PM\n",
                "compass\n  Compass\n  Location: 1, 2, -3\n",
                "compass lodestone=4,5,6\n  Compass\n  (Overworld) position: 4, 5, 6\n",
                "recovery_compass\n  Recovery Compass\nend of tooltip\nok: death",
                "recovery_compass\n  Recovery Compass\n  (The Nether) Last Death: 7, 8, 9\n"}) {
            assertTrue(printed.contains("tooltip " + tooltip), printed);
        }
    }
}
