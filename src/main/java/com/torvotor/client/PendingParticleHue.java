package com.torvotor.client;

/**
 * One-shot hue handoff: {@link #set} stores a hue, {@link #consume} returns it and clears it.
 * {@code NaN} = unthemed.
 */
public final class PendingParticleHue {
    private PendingParticleHue() {}

    private static float value = Float.NaN;

    public static void set(float hue) {
        value = hue;
    }

    /** Returns the pending hue and resets it to {@code NaN}. */
    public static float consume() {
        // Reading and clearing are two separate steps, so a set from another thread between them
        // is lost; only one thread should use this.
        float v = value;
        value = Float.NaN;
        return v;
    }
}
