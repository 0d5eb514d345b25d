/*
 * Checks the hue math in HueColor and CasterRecolor. Recoloring a spell colour moves its hue but
 * keeps its brightest and dimmest channels. Hues wrap into [0, 360), greys are left alone, and
 * packed colours keep their alpha byte.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** J9: a caster's chosen hue is applied to a spell's colour; the school default changes nothing. */
class HueColorTest {

    @Test
    void chosenHueRecoloursAndDefaultHueKeepsTheColour() {
        var player = TestHost.get().server.login(java.util.UUID.randomUUID(), "Caster");
        Vector3f nativeFire = new Vector3f(1.0F, 0.5F, 0.1F);

        // With fire at its default hue, recolorAsset must return the colour unchanged.
        Vector3f untouched = CasterRecolor.recolorAsset(player, RecolorSchool.FIRE, new Vector3f(nativeFire));
        assertTrue(untouched.equals(nativeFire, 1e-6F), "default hue changed the colour: " + untouched);

        PlayerHueState.setHue(player, RecolorSchool.FIRE, 120.0F);
        Vector3f green = CasterRecolor.recolorAsset(player, RecolorSchool.FIRE, new Vector3f(nativeFire));
        assertEquals(120.0F, HueColor.hueOf(green), 0.5F);
        // From (1.0, 0.5, 0.1), the maximum 1.0 and minimum 0.1 survive; only the hue moves, to
        // 120.
        assertEquals(1.0F, Math.max(green.x, Math.max(green.y, green.z)), 1e-5F);
        assertEquals(0.1F, Math.min(green.x, Math.min(green.y, green.z)), 1e-5F);

        PlayerHueState.setHue(player, RecolorSchool.FIRE, RecolorSchool.FIRE.defaultHue());
        // Setting the default back makes chosenHue return NaN, which this code uses to mean no
        // chosen hue.
        assertTrue(Float.isNaN(CasterRecolor.chosenHue(player, RecolorSchool.FIRE)));
    }

    @Test
    void huesWrapIntoOneTurn() {
        assertEquals(330.0F, HueColor.normalize(-30.0F), 1e-4F);
        assertEquals(5.0F, HueColor.normalize(725.0F), 1e-4F);
        assertEquals(0.0F, HueColor.normalize(360.0F), 1e-4F);
        // The complement adds 180 and wraps: 200 + 180 = 380, which becomes 20.
        assertEquals(20.0F, HueColor.complementHue(200.0F), 1e-4F);
    }

    @Test
    void greysHaveNoHueToReplace() {
        Vector3f grey = new Vector3f(0.4F, 0.4F, 0.4F);
        // Equal channels carry no hue, so the grey comes back as it was.
        assertTrue(HueColor.replaceHue(grey, 200.0F).equals(grey, 1e-6F));
        assertEquals(0xFF0000, HueColor.hueToRgb(0.0F));
        // The alpha byte 0x80 is kept while red becomes green at hue 120.
        assertEquals(0x8000FF00, HueColor.replaceHue(0x80FF0000, 120.0F));
    }
}
