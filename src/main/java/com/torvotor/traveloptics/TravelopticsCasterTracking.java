/*
 * Sends each player that begins tracking an entity that entity's caster and school data, if
 * TravelopticsAqua has a tracked record for its UUID. Players who start tracking later receive the
 * current record at that moment.
 */
package com.torvotor.traveloptics;

import com.torvotor.network.EntityCasterSyncPacket;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Sends the caster/school sync packet for a tracked caster entity to each player
 * that starts tracking it.
 */
public final class TravelopticsCasterTracking {

    private TravelopticsCasterTracking() {
    }

    public static void register() {
        // Registers the class's static handlers on the NeoForge bus, so it has to be called once
        // for the tracking sync to happen at all.
        NeoForge.EVENT_BUS.register(TravelopticsCasterTracking.class);
    }

    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        // Only server players can receive the packet, so any other tracking entity is ignored.
        if (!(event.getEntity() instanceof ServerPlayer trackingPlayer)) {
            return;
        }
        TravelopticsAqua.TrackedCaster tracked =
                TravelopticsAqua.trackedCaster(event.getTarget().getUUID());
        // Entities without a tracked record produce no packet at all.
        if (tracked == null) {
            return;
        }
        PacketDistributor.sendToPlayer(
                trackingPlayer,
                new EntityCasterSyncPacket(
                        event.getTarget().getUUID(),
                        tracked.casterId,
                        tracked.school,
                        tracked.fromSummon));
    }
}
