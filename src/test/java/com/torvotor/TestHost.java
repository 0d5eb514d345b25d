/*
 * Keeps one Host for the whole JVM, started on the first get() with four other mods loaded and a
 * fixed player. It also gives the tests two screen helpers that find widgets by their visible
 * label. get() is synchronized so that two threads calling it first still start only one host.
 * Every call to get() makes the host's server current again, since a test may have made another
 * server current.
 */
package com.torvotor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import host.Host;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/** The one host of the test run: the mod is loaded once per JVM, as the game does. */
public final class TestHost {
    /**
     * The fixed id of the host's one player, "Steve"; tests look up both server and client state
     * under it.
     */
    public static final UUID PLAYER_ID = UUID.fromString("00000000-0000-0000-0000-00000000000a");
    private static Host host;

    private TestHost() {
    }

    public static synchronized Host get() {
        if (host == null) {
            try {
                // A new temporary directory each JVM, so config files written in one run are not
                // seen by the next.
                File gameDir = Files.createTempDirectory("recolor-host").toFile();
                host = Host.start(Set.of("irons_spellbooks", "hazennstuff", "gtbcs_geomancy_plus", "traveloptics"),
                        PLAYER_ID, "Steve", gameDir);
            } catch (IOException e) {
                // The failure is rethrown unchecked, and host stays null, so a later get() tries
                // to start it again.
                throw new IllegalStateException(e);
            }
        }
        ServerLifecycleHooks.setCurrentServer(host.server);
        return host;
    }

    public static MinecraftServer server() {
        return get().server;
    }

    /** The labels of the current screen's widgets, in order. */
    public static List<String> labels() {
        // Only AbstractWidget children carry a label; other listeners are skipped, so positions in
        // this list count labelled widgets only.
        return get().client.screen.children().stream()
                .filter(AbstractWidget.class::isInstance)
                .map(w -> ((AbstractWidget) w).getMessage().getString())
                .toList();
    }

    /** Clicks the middle of the widget labelled {@code label} on the current screen. */
    public static void click(String label) {
        Screen screen = get().client.screen;
        for (GuiEventListener child : screen.children()) {
            // Clicks the first widget whose label matches exactly, so of several widgets with the
            // same label only the first can be clicked.
            if (child instanceof AbstractWidget widget && widget.getMessage().getString().equals(label)) {
                screen.mouseClicked(widget.getX() + widget.getWidth() / 2.0, widget.getY() + widget.getHeight() / 2.0, 0);
                return;
            }
        }
        throw new AssertionError("No widget '" + label + "' in " + labels());
    }
}
