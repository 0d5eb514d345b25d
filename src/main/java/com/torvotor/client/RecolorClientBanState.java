package com.torvotor.client;

/**
 * Client-side ban flag set from the server. Cleared on logout.
 */
public final class RecolorClientBanState {
    private RecolorClientBanState() {}

    /**
     * Volatile so a change made on the network thread is seen by the render thread without
     * locking.
     */
    private static volatile boolean banned = false;

    public static void setBanned(boolean value) {
        banned = value;
    }

    public static boolean isBanned() {
        return banned;
    }

    public static void clear() {
        banned = false;
    }
}
