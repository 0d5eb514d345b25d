/*
 * Tells clients which entity cast each spectral hammer. onCast is hooked three times, in order. At
 * its start the caster is saved. The hammer's construction is routed through a method that keeps
 * the new instance. Right after the hammer is added to the world, a sync packet pairing the
 * hammer's UUID with the caster's UUID goes to the players tracking the hammer. The two fields
 * carry state only between these hooks within one onCast call, and the next cast overwrites them.
 */
package com.torvotor.mixin.irons;

import com.torvotor.network.EntityCasterSyncPacket;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.entity.spells.spectral_hammer.SpectralHammer;
import io.redspace.ironsspellbooks.spells.evocation.SpectralHammerSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SpectralHammerSpell.class)
public abstract class SpectralHammerSpellMixin {
    @Unique
    private LivingEntity torvotor$caster;

    @Unique
    private SpectralHammer torvotor$hammer;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(
            Level world, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    /**
     * Builds the hammer with exactly the arguments the original new expression received, so the
     * spell behaves as before; only the reference is kept for the broadcast.
     */
    @Redirect(method = "onCast", at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/entity/spells/spectral_hammer/SpectralHammer;"))
    private SpectralHammer torvotor$stashHammer(
            Level level, LivingEntity owner, BlockHitResult blockHitResult, int depth, int radius) {
        this.torvotor$hammer = new SpectralHammer(level, owner, blockHitResult, depth, radius);

        return this.torvotor$hammer;
    }

    /**
     * Runs after addFreshEntity so the hammer is already in the level when the players tracking it
     * are looked up. Both fields were set earlier in the same call.
     */
    @Inject(method = "onCast", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z", shift = At.Shift.AFTER))
    private void torvotor$broadcastCaster(
            Level world, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData, CallbackInfo ci) {
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                this.torvotor$hammer,
                new EntityCasterSyncPacket(this.torvotor$hammer.getUUID(), this.torvotor$caster.getUUID(), true)
        );
    }
}
