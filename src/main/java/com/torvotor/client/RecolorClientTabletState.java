/*
 * Holds one volatile, client-wide disabled flag, which starts false and is reset to false by
 * clear.
 */
package com.torvotor.client;

public final class RecolorClientTabletState {
    private RecolorClientTabletState() {}

    private static volatile boolean disabled = false;

    public static void setDisabled(boolean value) {
        disabled = value;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static void clear() {
        disabled = false;
    }
}
