package com.torvotor.client;

import com.torvotor.fire.FireBucketHolder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

/**
 * Client side of {@link com.torvotor.network.FireBucketSyncPacket}: writes a synced fire bucket onto
 * the matching entity of the client level, so its burning overlay can pick the recolored fire.
 */
public final class FireBucketClientSync {
    private FireBucketClientSync() {
    }

    /**
     * Sets {@code bucket} (a {@code firebucket_N}/{@code soulfirebucket_N} id, or empty for native
     * fire) on the client entity with network id {@code entityId}. Unknown or unloaded entities,
     * and entities that carry no fire bucket, are skipped.
     */
    public static void apply(int entityId, String bucket) {
        ClientLevel level = Minecraft.getInstance().level;
        // With no client level loaded, the update is dropped.
        if (level == null) return;
        Entity entity = level.getEntity(entityId);
        // A client-side set only updates the local value; it is never sent back to the server.
        if (entity instanceof FireBucketHolder holder) {
            // null is stored as empty (native fire), so a holder is never given null from here.
            holder.setFireBucket(bucket == null ? "" : bucket);
        }
    }
}
