/*
 * When a server player starts tracking a projectile that has an owner, this sends only that player
 * a packet linking the projectile's UUID to a caster UUID. A living owner is first passed through
 * CasterRecolor.effectiveCaster, so a spell summon's projectile is credited to its living
 * summoner.
 */
package com.torvotor;

import com.torvotor.network.EntityCasterSyncPacket;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = TorvoTorMod.MOD_ID)
public final class EntityCasterAutoSync {
    private EntityCasterAutoSync() {
    }

    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        if (!(event.getEntity() instanceof ServerPlayer trackingPlayer)) {
            return;
        }
        Entity target = event.getTarget();
        if (!(target instanceof Projectile projectile)) {
            return;
        }
        Entity owner = projectile.getOwner();
        if (owner == null) {
            return;
        }
        // Non-living owners are sent as they are. The boolean is read from the raw owner, not the
        // effective caster, so it is true exactly when a summon fired the projectile.
        PacketDistributor.sendToPlayer(
                trackingPlayer,
                new EntityCasterSyncPacket(target.getUUID(), (owner instanceof LivingEntity living ? CasterRecolor.effectiveCaster(living) : owner).getUUID(), projectile.getOwner() instanceof IMagicSummon),
                new CustomPacketPayload[0]
        );
    }
}
