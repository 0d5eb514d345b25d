package com.torvotor.fire;

/**
 * Shared constants for the per-mob fire type. Each {@link FireBucketHolder} mob keeps an optional
 * fire type as one of {@link TorvoTorFireTypes#BUCKETS} discrete buckets.
 */
public final class FireBucketData {

    /** CompoundTag key for the per-mob fire type. */
    public static final String NBT_KEY = "TorvoTorFireBucket";

    /** The empty state: no recolored fire type assigned. */
    public static final String NATIVE = "";

    /**
     * Holds constants only; the private constructor keeps the class from being instantiated.
     */
    private FireBucketData() {
    }
}
