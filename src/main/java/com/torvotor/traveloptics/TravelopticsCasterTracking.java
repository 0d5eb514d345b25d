package com.torvotor.traveloptics;

import com.torvotor.network.EntityCasterSyncPacket;
import com.torvotor.network.TorvoTorNetwork;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Sends the caster/school sync packet for a tracked caster entity to each player
 * that starts tracking it.
 */
public final class TravelopticsCasterTracking {

    private TravelopticsCasterTracking() {
    }

    public static void register() {
        MinecraftForge.EVENT_BUS.register(TravelopticsCasterTracking.class);
    }

    /**
     * Late trackers missed the packet sent at spawn. Resending here on StartTracking lets clients
     * that come into range see the right caster and school.
     */
    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        // Only server players can be sent packets, so fake or client-side entities are ignored.
        if (!(event.getEntity() instanceof ServerPlayer trackingPlayer)) {
            return;
        }
        TravelopticsAqua.TrackedCaster tracked =
                TravelopticsAqua.trackedCaster(event.getTarget().m_20148_());
        // Entities without a recorded caster get no packet.
        if (tracked == null) {
            return;
        }
        // Sent to the tracking player only, keyed by the target entity's UUID.
        TorvoTorNetwork.CHANNEL.send(
                PacketDistributor.PLAYER.with(() -> trackingPlayer),
                new EntityCasterSyncPacket(
                        event.getTarget().m_20148_(),
                        tracked.casterId,
                        tracked.school,
                        tracked.fromSummon));
    }
}
