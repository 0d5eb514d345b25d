/*
 * Listens for players starting to track an entity. When that entity is a resonator, resonate
 * pillar or seismic ride with a non-null summoner, it sends that one player a packet pairing the
 * entity's UUID with the summoner's UUID. Nothing is sent until register has added the listener to
 * the NeoForge game bus, and nothing is sent for other entity types.
 */
package com.torvotor.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar.ResonatePillarEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator.ResonatorEntity;
import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.seismic_ride.SeismicRideEntity;
import com.torvotor.network.EntityCasterSyncPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Sends the summoner of a geomancy entity to each player who starts tracking it, so the client
 * can recolor that entity's effects for its caster.
 */
public final class GeomancyEntityCasterSync {

    private GeomancyEntityCasterSync() {
    }

    public static void register() {
        NeoForge.EVENT_BUS.addListener(GeomancyEntityCasterSync::onStartTracking);
    }

    private static void onStartTracking(final PlayerEvent.StartTracking event) {
        // Packets can only go to server-side players, so tracking events for any other player type
        // stop here.
        if (!(event.getEntity() instanceof ServerPlayer trackingPlayer)) {
            return;
        }
        Entity target = event.getTarget();
        LivingEntity summoner = summonerOf(target);
        // summonerOf returns null both for unrelated entities and when a geomancy entity's
        // getSummoner yields null, so this one check covers both cases.
        if (summoner == null) {
            return;
        }
        PacketDistributor.sendToPlayer(trackingPlayer,
                new EntityCasterSyncPacket(target.getUUID(), summoner.getUUID()));
    }

    /**
     * Checks the three supported types in order; any other entity gets null.
     */
    private static LivingEntity summonerOf(Entity target) {
        if (target instanceof ResonatorEntity resonator) {
            return resonator.getSummoner();
        }
        if (target instanceof ResonatePillarEntity pillar) {
            return pillar.getSummoner();
        }
        if (target instanceof SeismicRideEntity ride) {
            return ride.getSummoner();
        }
        return null;
    }
}
