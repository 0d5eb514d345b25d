package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.spells.geo.WeepingWallSpell;
import com.torvotor.network.EntityCasterSyncPacket;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Tells tracking clients who cast the Weeping Wall's spawned entity, so its
 * client-side visuals can be recolored by the caster.
 */
@Mixin(value = WeepingWallSpell.class, remap = false)
public abstract class WeepingWallSpellMixin {

    /**
     * Every Level.addFreshEntity call in spawnWeepingWall is redirected, and each spawned entity gets a
     * caster sync.
     */
    @Redirect(
            method = "spawnWeepingWall",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$broadcastCaster(Level level, Entity entity,
            Level originalLevel, LivingEntity caster, int spellLevel) {
        // The original spawn is kept and its result returned as-is.
        boolean added = level.addFreshEntity(entity);
        // Sent regardless of whether the add succeeded, so clients tracking the wall can map it to
        // its caster.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                entity,
                new EntityCasterSyncPacket(entity.getUUID(), caster.getUUID()));
        return added;
    }
}
