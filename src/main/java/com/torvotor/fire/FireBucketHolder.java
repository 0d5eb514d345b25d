package com.torvotor.fire;

/**
 * Per-entity fire-type storage carried by {@link net.minecraft.world.entity.LivingEntity}. The
 * value is a bucket id such as {@code firebucket_N} or {@code soulfirebucket_N}, or
 * {@link FireBucketData#NATIVE} when none is assigned.
 */
public interface FireBucketHolder {

    /** The assigned fire bucket id, or {@link FireBucketData#NATIVE} when none is assigned. */
    String getFireBucket();

    /**
     * Takes a bucket id in the same form as getFireBucket returns, or NATIVE to clear the
     * assignment.
     */
    void setFireBucket(String bucket);
}
