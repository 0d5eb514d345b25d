/*
 * Opens the settings page from the tablet screen through its gear button and works its three
 * controls. The style button writes the choice to a file in the config folder, switches the
 * runtime texture mode and updates the per-player style on the server and the client. The summon
 * button turns summon recolouring on or off on both sides. The mana colour wheel saves a hue to
 * its own file, and Reset then Done deletes the file and leaves the hue NaN.
 */
package com.torvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.torvotor.client.HueTextureMode;
import com.torvotor.client.HueWheelWidget;
import com.torvotor.client.RecolorClientSettings;
import com.torvotor.client.RecolorClientStyleState;
import com.torvotor.client.RecolorClientSummonState;
import com.torvotor.client.RuntimeHueTextures;
import com.torvotor.client.TorvoTorScreenOpener;

import host.Host;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J5: the settings screen's style, summon and mana colour choices reach the file, the server and the clients. */
class SettingsTest {
    private final Host host = TestHost.get();
    /**
     * The config folder inside the host's temporary game directory; files written here stay for
     * the whole test run.
     */
    private final Path config = host.client.gameDirectory.toPath().resolve("config");

    @AfterEach
    void close() {
        host.client.setScreen(null);
    }

    @Test
    void styleToggleIsSavedSentAndBroadcast() throws Exception {
        // This holds only if no earlier test in the run has saved a style, since every test shares
        // the same game directory.
        assertEquals(HueTextureMode.RAMP, RecolorClientSettings.getMode(), "no config file means the default style");
        TorvoTorScreenOpener.open();
        TestHost.click("\u2699");

        // The button shows the current style, with RAMP as "Convergence (Default)"; one click
        // switches to LEGACY and relabels the button "Style: Rotation".
        TestHost.click("Style: Convergence (Default)");
        assertEquals("LEGACY", Files.readString(config.resolve("recolor_tablet_style.txt")));
        assertEquals(HueTextureMode.LEGACY, RuntimeHueTextures.activeMode());
        assertEquals("LEGACY", PlayerStyleState.styleOf(TestHost.PLAYER_ID));
        assertEquals(HueTextureMode.LEGACY, RecolorClientStyleState.styleOf(TestHost.PLAYER_ID));
        assertTrue(TestHost.labels().contains("Style: Rotation"));

        // A second click switches back to RAMP, so the style state is left at the default for
        // later tests.
        TestHost.click("Style: Rotation");
        assertEquals("RAMP", PlayerStyleState.styleOf(TestHost.PLAYER_ID));
    }

    @Test
    void summonToggleReachesServerAndClients() {
        TorvoTorScreenOpener.open();
        TestHost.click("\u2699");
        // The label shows the current state, so clicking "ON" turns recolouring off and clicking
        // "OFF" turns it back on.
        TestHost.click("Recolor Summons: ON");
        assertFalse(PlayerSummonRecolorState.enabled(host.serverPlayer));
        assertFalse(RecolorClientSummonState.enabled(TestHost.PLAYER_ID));
        TestHost.click("Recolor Summons: OFF");
        assertTrue(PlayerSummonRecolorState.enabled(host.serverPlayer));
        assertTrue(RecolorClientSummonState.enabled(TestHost.PLAYER_ID));
    }

    @Test
    void manaColourIsSavedAndTheDefaultClearsIt() {
        Path file = config.resolve("recolor_tablet_mana_hue.txt");
        TorvoTorScreenOpener.open();
        TestHost.click("\u2699");
        TestHost.click("Mana Color");
        HueWheelWidget wheel = (HueWheelWidget) host.client.screen.children().stream()
                .filter(HueWheelWidget.class::isInstance).findFirst().orElseThrow();
        // Three pixels inside the wheel's left edge at half its height, which the wheel reads as
        // 180 degrees.
        host.client.screen.mouseClicked(wheel.getX() + 3, wheel.getY() + wheel.getHeight() / 2.0, 0);
        TestHost.click("Done");
        assertEquals(180.0F, RecolorClientSettings.getManaHue(), 1e-3F);
        assertTrue(Files.exists(file));
        assertTrue(TestHost.labels().contains("Mana Color"), "Done returns to the settings");

        TestHost.click("Mana Color");
        TestHost.click("Reset");
        TestHost.click("Done");
        // NaN means there is no mana hue, and the file is deleted rather than left in place.
        assertTrue(Float.isNaN(RecolorClientSettings.getManaHue()));
        assertFalse(Files.exists(file));
    }
}
