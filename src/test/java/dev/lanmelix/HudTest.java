package dev.lanmelix;

import static dev.lanmelix.Session.assertDraws;
import static dev.lanmelix.Session.drawsAny;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.lanmelix.gui.hud.ParentRenderer;
import dev.lanmelix.gui.hud.horn.GoatHornHudRenderer;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Each renderer through the start; a frame is the second of two, so the order of the renderers
 * does not matter.
 */
class HudTest {
    @Test
    void clockShowsTheMoonPhaseAtNightAndAnUnknownTimeWithoutADayClock() throws Exception {
        // 87000 ticks is 9 PM on day 3, the fourth row of the moon phases.
        assertDraws(Session.frame("ticks 87000", "look item_frame clock"),
                "texture odyssey-lite:textures/gui/hud/moon_phases.png at 133,5 size 8x8 uv 0,24 of 8x64",
                "text \"9:00 PM\" at 145,5 colour dark_blue");
        assertDraws(Session.frame("dimension the_nether", "offhand clock"),
                "texture odyssey-lite:textures/gui/hud/unknown.png at 133,5 size 8x8 uv 0,0 of 8x8",
                "text \"6:00 AM\" at 145,5 colour white obfuscated");
    }

    @Test
    void compassShowsTheLocationRightAlignedAndLowerWithAnEffect() throws Exception {
        // 20 characters are 120 px: 320 - 120 - 5 = 195, and 5 + 51 = 56.
        assertDraws(Session.frame("position 12.7 70 -3.5", "offhand recovery_compass", "effect on"),
                "text \"Location: 12, 70, -3\" at 195,56 colour ffffffff");
    }

    @Test
    void lodestoneCompassCutsItsNameShortBeforeTheClock() throws Exception {
        // The clock starts at 133 and "...: 100, 64, -200" is 108 px, which leaves 10 px of name.
        assertDraws(Session.frame("offhand clock", "mainhand compass lodestone=100,64,-200,the_nether name=My Home Base"),
                "text \"M...: 100, 64, -200\" at 5,5 colour ffffffff",
                "text \"Dimension: The Nether\" at 5,22 colour ffffffff");
        assertFalse(drawsAny(Session.frame("mainhand compass lodestone=none"), "Dimension"));
    }

    @Test
    void recoveryCompassShowsTheLastDeathInPlaceOfTheLodestone() throws Exception {
        assertFalse(drawsAny(Session.frame("mainhand recovery_compass"), "Dimension"));
        List<String> frame = Session.frame("death 10 20 30 the_end", "mainhand recovery_compass", "offhand compass lodestone=1,2,3 name=Base");
        assertDraws(frame, "text \"Last Death: 10, 20, 30\" at 5,5 colour ffffffff", "text \"Dimension: The End\" at 5,22 colour ffffffff");
        assertFalse(drawsAny(frame, "Base"));
    }

    @Test
    void goatHornShowsItsInstrumentBelowTheBossBarAndTheClock() throws Exception {
        // "Dream" is 30 px: x = 160 - 42 / 2 = 139 and y = 5 + 20 + 17; the icon is drawn at 75 %.
        assertDraws(Session.frame("mainhand goat_horn instrument=dream_goat_horn", "offhand clock", "bossbar on"),
                "item minecraft:goat_horn at 137,40", "text \"Dream\" at 151,42 colour ffffffff");
        assertEquals(List.of(), Session.frame("mainhand goat_horn"));
    }

    @Test
    void smithingTemplateYieldsToADiscAndTheDiscToAHorn() throws Exception {
        assertDraws(Session.frame("mainhand netherite_upgrade_smithing_template"),
                "item minecraft:netherite_upgrade_smithing_template at 101,3", "text \"Netherite Upgrade\" at 115,5 colour ffffffff");
        List<String> frame = Session.frame("mainhand coast_armor_trim_smithing_template", "offhand music_disc_cat");
        assertDraws(frame, "item minecraft:music_disc_cat at 122,3", "text \"C418 - cat\" at 136,5 colour ffffffff");
        assertFalse(drawsAny(frame, "Coast"));
        frame = Session.frame("mainhand music_disc_13", "offhand goat_horn instrument=sing_goat_horn");
        assertDraws(frame, "text \"Sing\" at 154,5 colour ffffffff");
        assertFalse(drawsAny(frame, "C418"));
    }

    @Test
    void getRendererOfAnUnregisteredClassNamesIt() {
        RuntimeException error = assertThrows(RuntimeException.class, () -> ParentRenderer.getRenderer(GoatHornHudRenderer.class));
        assertTrue(error.getMessage().contains(GoatHornHudRenderer.class.getName()), error.getMessage());
    }
}
