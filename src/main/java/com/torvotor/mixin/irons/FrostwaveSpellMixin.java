/*
 * Tints Frostwave in the caster's ice hue across one onCast call and its per-target lambda. The
 * head injection stores the caster. The blastwave color is recolored when it is constructed, and
 * the shockwave packet's position and radius are stashed so its send can be rerouted to a recolor
 * packet when a hue exists. Inside lambda$onCast$1 the caster is stored again for the particle
 * override, and for living targets within the radius its hue is recorded against Chilled.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.EffectCasterTracker;
import com.torvotor.RecolorSchool;
import com.torvotor.network.ShockwaveRecolorPacket;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.network.particles.ShockwaveParticlesPacket;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.ice.FrostwaveSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Frostwave has three recolorable surfaces, all tinted by the caster's
 * chosen ice hue:
 *
 * <ul>
 *   <li>{@link BlastwaveParticleOptions} — its color is recolored in
 *       {@code onCast}.</li>
 *   <li>{@link ShockwaveParticlesPacket} — replaced with a
 *       {@link ShockwaveRecolorPacket} carrying the hue, unless no hue
 *       is chosen.</li>
 *   <li>The particles spawned per target in the {@code onCast} lambda —
 *       swapped for a recolorable snowflake.</li>
 * </ul>
 */
@Mixin(FrostwaveSpell.class)
public class FrostwaveSpellMixin {

    /**
     * Read by the blastwave and shockwave redirects in onCast.
     */
    @Unique
    private LivingEntity torvotor$caster;
    @Unique
    private Vec3 torvotor$shockwavePos;
    /**
     * Stashed with the position so the recolor packet keeps the original radius.
     */
    @Unique
    private float torvotor$shockwaveRadius;
    /**
     * Separate from caster because it is filled from the lambda's own caster argument at the
     * lambda's head.
     */
    @Unique
    private LivingEntity torvotor$burstCaster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData, CallbackInfo ci) {
        torvotor$caster = entity;
    }

    /**
     * Only the color goes through recolorAsset, and the radius is unchanged.
     */
    @Redirect(method = "onCast", at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolor(Vector3f color, float radius) {
        return new BlastwaveParticleOptions(CasterRecolor.recolorAsset(torvotor$caster, RecolorSchool.ICE, color),
                radius);
    }

    /**
     * Returns an unchanged packet, so the fallback send below can still pass on the original.
     */
    @Redirect(method = "onCast", at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/network/particles/ShockwaveParticlesPacket;"))
    private ShockwaveParticlesPacket torvotor$stashShockwave(Vec3 pos, float radius, ParticleType particleType) {
        torvotor$shockwavePos = pos;
        torvotor$shockwaveRadius = radius;
        return new ShockwaveParticlesPacket(pos, radius, particleType);
    }

    @Redirect(method = "onCast", at = @At(value = "INVOKE", target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$routeShockwave(Entity entity, CustomPacketPayload payload, CustomPacketPayload[] extra) {
        float hue = CasterRecolor.chosenHue(torvotor$caster, RecolorSchool.ICE);
        // A NaN hue counts as no choice here, and the original payload and extras go out
        // untouched.
        if (Float.isNaN(hue)) {
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity, payload, extra);
            return;
        }
        // Otherwise the original packet is dropped, and the recolor packet reuses the stashed
        // position and radius.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity,
                new ShockwaveRecolorPacket(torvotor$shockwavePos, torvotor$shockwaveRadius, false, hue));
    }

    /**
     * Runs at the head of each lambda invocation, before its particles are spawned.
     */
    @Inject(method = "lambda$onCast$1", at = @At("HEAD"))
    private void torvotor$captureBurstCaster(LivingEntity entity, float radius,
            int spellLevel, Level level, Entity target, CallbackInfo ci) {
        torvotor$burstCaster = entity;
        // Remember the caster's ice hue for Chilled on targets inside the radius.
        if (target instanceof LivingEntity living && living.distanceToSqr(entity) < radius * radius) {
            // The guard compares squared distances. With radius 3 the bound is 9, so a target at
            // distance 3.1 (9.61 squared) is skipped, and one at exactly 3 is skipped too because
            // the test is strict.
            EffectCasterTracker.recordCasterHue(living, MobEffectRegistry.CHILLED.get(),
                    CasterRecolor.chosenHue(entity, RecolorSchool.ICE));
        }
    }

    /**
     * Replaces the particle argument at index 1 of each matching spawnParticles call in the
     * lambda, reading the burstCaster that this invocation's head injection has just set.
     */
    @ModifyArg(method = "lambda$onCast$1", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"), index = 1)
    private ParticleOptions torvotor$recolorBurst(ParticleOptions original) {
        float hue = CasterRecolor.chosenHue(torvotor$burstCaster, RecolorSchool.ICE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
