package com.torvotor.mixin.irons;

import com.torvotor.network.EntityCasterSyncPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.entity.spells.ice_tomb.IceTombEntity;
import io.redspace.ironsspellbooks.spells.ice.IceTombSpell;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Iron's Spells 'n Spellbooks — tell WHO summoned the ice tomb.
 *
 * <p>The caster of {@code onCast} is remembered at HEAD, the tomb built in
 * {@code onCast} is stashed by redirecting its construction, and right after
 * the tomb is added to the level an {@link EntityCasterSyncPacket}(tomb,
 * caster) is sent to every player tracking the tomb, so clients can resolve
 * the tomb's hue from its caster.
 */
@Mixin(IceTombSpell.class)
public abstract class IceTombSpellMixin {

    /** The cast's caster, captured at {@code onCast} HEAD. */
    @Unique
    private LivingEntity torvotor$caster;

    /** The tomb built by the constructor Redirect, read back after it is added. */
    @Unique
    private IceTombEntity torvotor$tomb;

    /**
     * Stores the caster on the spell instance so the later injection in onCast can read it.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                             CastSource castSource, MagicData playerMagicData,
                                             CallbackInfo ci) {
        // The field is overwritten on every cast and is never cleared.
        torvotor$caster = entity;
    }

    /** Builds the tomb as the original code would and keeps a reference to it. */
    @Redirect(
            method = "onCast",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/entity/spells/ice_tomb/IceTombEntity;"))
    private IceTombEntity torvotor$stashTomb(Level level, Entity owner) {
        // Builds the tomb with the original constructor arguments, so the tomb itself is
        // unchanged; only a reference is kept.
        torvotor$tomb = new IceTombEntity(level, owner);

        return torvotor$tomb;
    }

    /**
     * Runs after addFreshEntity, so the tomb is already in the level when the packet goes to the
     * players tracking it.
     */
    @Inject(
            method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z",
                    shift = At.Shift.AFTER))
    private void torvotor$broadcastCaster(Level level, int spellLevel, LivingEntity entity,
                                               CastSource castSource, MagicData playerMagicData,
                                               CallbackInfo ci) {
        // Tells clients which entity UUID maps to which caster UUID, which the tomb renderer then
        // looks up in EntityCasterRegistry.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(torvotor$tomb,
                new EntityCasterSyncPacket(torvotor$tomb.getUUID(), torvotor$caster.getUUID()));
    }
}
