/*
 * When a server player starts tracking an entity that holds a fire bucket name, this sends only
 * that player the entity's numeric network id together with the bucket string.
 */
package com.torvotor;

import com.torvotor.fire.FireBucketHolder;
import com.torvotor.network.FireBucketSyncPacket;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = TorvoTorMod.MOD_ID)
public final class FireBucketAutoSync {
    private FireBucketAutoSync() {
    }

    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        if (!(event.getEntity() instanceof ServerPlayer trackingPlayer)) {
            return;
        }
        Entity target = event.getTarget();
        if (!(target instanceof FireBucketHolder holder)) {
            return;
        }
        String bucket = holder.getFireBucket();
        // An empty string means no bucket, so nothing is sent and the tracking player receives no
        // FireBucketSyncPacket for this entity.
        if (bucket.isEmpty()) {
            return;
        }
        PacketDistributor.sendToPlayer(
                trackingPlayer,
                new FireBucketSyncPacket(target.getId(), bucket),
                new CustomPacketPayload[0]
        );
    }
}
