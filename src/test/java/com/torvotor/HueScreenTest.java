/*
 * Drives the hue screen on the shared test host by clicking widgets by their label and sending raw
 * mouse events to the current screen. One test opens a school row into the wheel and sets the hue
 * with a click and a drag. It then checks that Done stores the hue in both the server-side and
 * client-side hue state, and that Reset followed by Back leaves the stored hue alone. The other
 * test checks the school list's paging.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.torvotor.client.HueWheelWidget;
import com.torvotor.client.RecolorClientState;
import com.torvotor.client.TorvoTorScreenOpener;

import host.Host;

import net.minecraft.client.gui.screens.Screen;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J3: the hue screen lists the schools, opens the wheel and sends the chosen hue on Done. */
class HueScreenTest {
    private final Host host = TestHost.get();

    /**
     * Every test uses the same host, so the teardown closes the screen and puts Lightning back to
     * its default hue for whichever test runs next.
     */
    @AfterEach
    void close() {
        host.client.setScreen(null);
        PlayerHueState.setHue(host.serverPlayer, RecolorSchool.LIGHTNING, RecolorSchool.LIGHTNING.defaultHue());
    }

    @Test
    void rowOpensWheelWhoseClickIsSentOnDone() {
        TorvoTorScreenOpener.open();
        TestHost.click("Lightning");
        HueWheelWidget wheel = wheel();
        assertEquals(RecolorSchool.LIGHTNING.defaultHue(), wheel.getHue(), 1e-4F);

        // Left of the centre is 180 degrees; dragging below the centre moves it to 90.
        Screen screen = host.client.screen;
        // The wheel's centre in screen coordinates; the clicks below are offsets from it, so they
        // do not depend on where the screen places the wheel.
        double cx = wheel.getX() + wheel.getWidth() / 2.0;
        double cy = wheel.getY() + wheel.getHeight() / 2.0;
        // Three pixels inside the wheel's left edge, on the centre row, which the wheel reads as
        // 180 degrees.
        screen.mouseClicked(cx - wheel.getWidth() / 2.0 + 3, cy, 0);
        assertEquals(180.0F, wheel.getHue(), 1e-3F);
        // The drag ends 30 pixels straight below the centre. The release at the same point ends
        // the drag before the hue is read.
        screen.mouseDragged(cx, cy + 30, 0, 0, 30);
        screen.mouseReleased(cx, cy + 30, 0);
        assertEquals(90.0F, wheel.getHue(), 1e-3F);

        TestHost.click("Done");
        assertEquals(90.0F, PlayerHueState.getHue(host.serverPlayer, RecolorSchool.LIGHTNING), 1e-3F);
        assertEquals(90.0F, RecolorClientState.getHue(TestHost.PLAYER_ID, RecolorSchool.LIGHTNING), 1e-3F);
        assertTrue(TestHost.labels().contains("Lightning"), "Done returns to the list");

        // Reopening the row must show the stored 90, not the default, so the wheel starts from the
        // saved hue.
        TestHost.click("Lightning");
        assertEquals(90.0F, wheel().getHue(), 1e-3F);
        // Reset only moves the wheel back to the default. Back then leaves without sending, so the
        // server still holds 90.
        TestHost.click("Reset");
        assertEquals(RecolorSchool.LIGHTNING.defaultHue(), wheel().getHue(), 1e-4F);
        TestHost.click("Back");
        assertEquals(90.0F, PlayerHueState.getHue(host.serverPlayer, RecolorSchool.LIGHTNING), 1e-3F);
    }

    @Test
    void schoolsAreListedEightAPageAndPagingWraps() {
        TorvoTorScreenOpener.open();
        List<String> first = TestHost.labels();
        assertEquals(List.of("Fire", "Ice", "Lightning", "Holy", "Blood", "Ender", "Nature", "Evocation"), first.subList(0, 8));

        // "<" on the first page wraps to the last page, where seven schools are followed by the
        // "<" button.
        TestHost.click("<");
        List<String> last = TestHost.labels();
        assertEquals(List.of("Eldritch", "Radiance", "Shadow", "Cosmic", "Hydro", "Geomancy", "Aqua", "<"), last.subList(0, 8));
        TestHost.click(">");
        assertEquals("Fire", TestHost.labels().get(0));
        TestHost.click("Exit");
        assertNull(host.client.screen);
    }

    /**
     * Returns the first HueWheelWidget among the current screen's children, and throws if there is
     * none, which fails the test.
     */
    private HueWheelWidget wheel() {
        return (HueWheelWidget) host.client.screen.children().stream()
                .filter(HueWheelWidget.class::isInstance).findFirst().orElseThrow();
    }
}
