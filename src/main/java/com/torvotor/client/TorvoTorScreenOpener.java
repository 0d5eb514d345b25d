package com.torvotor.client;

import net.minecraft.client.Minecraft;

/** Client-only bridge for opening the tablet screen. */
public final class TorvoTorScreenOpener {
    private TorvoTorScreenOpener() {}

    /**
     * Opens at the school list, page 0.
     */
    public static void open() {
        Minecraft.getInstance().setScreen(new TorvoTorScreen());
    }
}
