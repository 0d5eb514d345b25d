/*
 * After the solar storm effect adds a sunstrike entity to the level, sends its caster's UUID to
 * the players tracking that entity. This lets client-side recolor lookups keyed on the entity's
 * UUID find who cast it.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.effects.SolarStormEffect;
import com.torvotor.network.EntityCasterSyncPacket;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(SolarStormEffect.class)
public abstract class SolarStormEffectMixin {

    @Redirect(method = "spawnSunstrike",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$broadcastCaster(Level level, Entity entity, Level originalLevel, LivingEntity caster,
            LivingEntity target, int spellLevel) {
        boolean added = level.addFreshEntity(entity);
        // The packet is sent after the add whether or not addFreshEntity succeeded, and the
        // original boolean is passed back unchanged to the stock code.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity,
                new EntityCasterSyncPacket(entity.getUUID(), caster.getUUID()), new CustomPacketPayload[0]);
        return added;
    }
}
