/*
 * Registers the recolor_tablet payloads with NeoForge when RegisterPayloadHandlersEvent fires;
 * @EventBusSubscriber for that mod id is what finds this class. Each call binds a payload's TYPE
 * id, its STREAM_CODEC and its static handle method, and fixes the direction. playToServer covers
 * the three client requests (school hue, style and summon toggle). playToClient covers seventeen
 * payloads: per-caster and global state syncs plus the recolored spell effects. A new payload
 * needs its own call here before it can be sent or received.
 */
package com.torvotor.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Network payload registry.
 */
@EventBusSubscriber(modid = "recolor_tablet")
public final class TorvoTorNetwork {

    /**
     * Private constructor, because the class only holds the static event handler.
     */
    private TorvoTorNetwork() {}

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // "1" is the channel version that NeoForge compares between client and server when they
        // connect. Any change to a codec layout in these payload classes should come with a new
        // version string, so sides with different layouts do not connect.
        PayloadRegistrar registrar = event.registrar("1");

        // serverbound: client requests a school-hue change.
        registrar.playToServer(
                SetSchoolHuePacket.TYPE,
                SetSchoolHuePacket.STREAM_CODEC,
                SetSchoolHuePacket::handle);

        // serverbound: client requests a recolor-style change.
        registrar.playToServer(
                SetRecolorStylePacket.TYPE,
                SetRecolorStylePacket.STREAM_CODEC,
                SetRecolorStylePacket::handle);

        // clientbound: per-caster state syncs.
        registrar.playToClient(
                StyleSyncPacket.TYPE,
                StyleSyncPacket.STREAM_CODEC,
                StyleSyncPacket::handle);

        // This is the clientbound counterpart of SetSchoolHuePacket. It carries the same school
        // and hue plus the caster UUID, so clients can hold a hue for each caster.
        registrar.playToClient(
                SchoolHueSyncPacket.TYPE,
                SchoolHueSyncPacket.STREAM_CODEC,
                SchoolHueSyncPacket::handle);

        // Registered with the per-caster syncs above, and its handler runs on the receiving
        // client.
        registrar.playToClient(
                EntityCasterSyncPacket.TYPE,
                EntityCasterSyncPacket.STREAM_CODEC,
                EntityCasterSyncPacket::handle);

        registrar.playToClient(
                BanStatusSyncPacket.TYPE,
                BanStatusSyncPacket.STREAM_CODEC,
                BanStatusSyncPacket::handle);

        // clientbound: tablet disabled state sync.
        registrar.playToClient(
                TabletDisabledSyncPacket.TYPE,
                TabletDisabledSyncPacket.STREAM_CODEC,
                TabletDisabledSyncPacket::handle);

        // clientbound: recolored blood-siphon effect.
        registrar.playToClient(
                BloodSiphonRecolorPacket.TYPE,
                BloodSiphonRecolorPacket.STREAM_CODEC,
                BloodSiphonRecolorPacket::handle);

        // clientbound: recolored fiery explosion effect.
        registrar.playToClient(
                FieryExplosionRecolorPacket.TYPE,
                FieryExplosionRecolorPacket.STREAM_CODEC,
                FieryExplosionRecolorPacket::handle);

        // clientbound: recolored frost-step effect.
        registrar.playToClient(
                FrostStepRecolorPacket.TYPE,
                FrostStepRecolorPacket.STREAM_CODEC,
                FrostStepRecolorPacket::handle);

        // clientbound: recolored teleport effect between two positions.
        registrar.playToClient(
                TeleportRecolorPacket.TYPE,
                TeleportRecolorPacket.STREAM_CODEC,
                TeleportRecolorPacket::handle);

        // clientbound: recolored heal effect.
        registrar.playToClient(
                HealRecolorPacket.TYPE,
                HealRecolorPacket.STREAM_CODEC,
                HealRecolorPacket::handle);

        // clientbound: recolored regen cloud effect.
        registrar.playToClient(
                RegenCloudRecolorPacket.TYPE,
                RegenCloudRecolorPacket.STREAM_CODEC,
                RegenCloudRecolorPacket::handle);

        // clientbound: recolored absorption effect.
        registrar.playToClient(
                AbsorptionRecolorPacket.TYPE,
                AbsorptionRecolorPacket.STREAM_CODEC,
                AbsorptionRecolorPacket::handle);

        // clientbound: recolored fortify area effect.
        registrar.playToClient(
                FortifyAreaRecolorPacket.TYPE,
                FortifyAreaRecolorPacket.STREAM_CODEC,
                FortifyAreaRecolorPacket::handle);

        // clientbound: recolored ender explosion effect.
        registrar.playToClient(
                EnderExplosionRecolorPacket.TYPE,
                EnderExplosionRecolorPacket.STREAM_CODEC,
                EnderExplosionRecolorPacket::handle);

        // clientbound: fire-bucket state sync.
        registrar.playToClient(
                FireBucketSyncPacket.TYPE,
                FireBucketSyncPacket.STREAM_CODEC,
                FireBucketSyncPacket::handle);

        // clientbound: recolored shockwave effect.
        registrar.playToClient(
                ShockwaveRecolorPacket.TYPE,
                ShockwaveRecolorPacket.STREAM_CODEC,
                ShockwaveRecolorPacket::handle);

        // serverbound: client requests a summon-recolor toggle change.
        registrar.playToServer(
                SetSummonRecolorPacket.TYPE,
                SetSummonRecolorPacket.STREAM_CODEC,
                SetSummonRecolorPacket::handle);

        // clientbound: summon-recolor toggle state sync.
        registrar.playToClient(
                SummonRecolorSyncPacket.TYPE,
                SummonRecolorSyncPacket.STREAM_CODEC,
                SummonRecolorSyncPacket::handle);
    }
}
