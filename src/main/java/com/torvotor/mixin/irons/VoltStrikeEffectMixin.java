package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.effect.VoltStrikeEffect;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Voltaic Infusion — Volt Strike's electrified state. Two hue paths:
 *
 * <ul>
 *   <li>Client-side {@code clientTick}: the hue is read via
 *       {@link com.torvotor.client.RecolorClientState} for the UUID of the
 *       entity the effect ticks on.</li>
 *   <li>Server-side {@code applyEffectTick}: the hue is read via
 *       {@link CasterRecolor} for the entity passed in, for both the spark
 *       particles and the blast-wave options.</li>
 * </ul>
 */
@Mixin(VoltStrikeEffect.class)
public abstract class VoltStrikeEffectMixin {

    /** Base color the electric sparks are recolored from. */
    private static final Vector3f ELECTRIC_SPARKS_BASE_COLOR = new Vector3f(0.333f, 1f, 1f);

    /** Entity of the current {@code clientTick} call, read by the ModifyArg below. */
    @Unique private LivingEntity torvotor$clientCaster;

    /** Entity of the current {@code applyEffectTick} call, read by the ModifyArg and Redirect below. */
    @Unique private LivingEntity torvotor$burstCaster;

    /**
     * Capture the entity at HEAD so the ModifyArg below, which only sees the particle options,
     * knows whose hue to use; the field is overwritten on every clientTick call.
     */
    @Inject(method = "clientTick", at = @At("HEAD"))
    private void torvotor$captureClientCaster(LivingEntity entity, MobEffectInstance instance, CallbackInfo ci) {
        this.torvotor$clientCaster = entity;
    }

    /** Client-side pass. Branches on ELECTRIC_SPARKS vs ELECTRICITY identity. */
    @ModifyArg(
            method = "clientTick",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"),
            index = 0
    )
    private ParticleOptions torvotor$recolorClientTick(ParticleOptions original) {
        // A null caster is passed on as a null UUID, so RecolorClientState decides the fallback
        // hue rather than this method.
        UUID casterUuid = torvotor$clientCaster == null ? null : torvotor$clientCaster.getUUID();
        // Identity comparison works only because ParticleHelper hands out these shared constants;
        // an equal but separately built options object would fall through unchanged.
        if (original == ParticleHelper.ELECTRIC_SPARKS) {
            // Sparks carry an RGB color, so the base color is shifted by the caster's lightning
            // hue instead of switching to a hue-keyed particle type.
            return new SparkParticleOptions(RecolorClientState.recolorAsset(casterUuid, RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR));
        }
        // Plain electricity has no color field, so it is swapped for the recolorable particle
        // keyed by hue.
        if (original == ParticleHelper.ELECTRICITY) {
            float hue = RecolorClientState.chosenHue(casterUuid, RecolorSchool.LIGHTNING);
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ELECTRICITY, hue);
        }
        // Any other particle in clientTick passes through untouched.
        return original;
    }

    /** Server-side burst pass. */
    @Inject(method = "applyEffectTick", at = @At("HEAD"))
    private void torvotor$captureBurstCaster(LivingEntity livingEntity, int amplifier,
                                                  CallbackInfoReturnable<Boolean> cir) {
        // `livingEntity` is the entity the effect is ticking on.
        this.torvotor$burstCaster = livingEntity;
    }

    /**
     * Index 1 is the ParticleOptions argument of MagicManager.spawnParticles; index 0 is the
     * Level.
     */
    @ModifyArg(
            method = "applyEffectTick",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
            index = 1
    )
    private ParticleOptions torvotor$recolorBurst(ParticleOptions original) {
        // Same identity split as the client pass, but the hue comes from CasterRecolor using the
        // entity captured at the head of applyEffectTick.
        if (original == ParticleHelper.ELECTRIC_SPARKS) {
            return new SparkParticleOptions(CasterRecolor.recolorAsset(torvotor$burstCaster, RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR));
        }
        if (original == ParticleHelper.ELECTRICITY) {
            float hue = CasterRecolor.chosenHue(torvotor$burstCaster, RecolorSchool.LIGHTNING);
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ELECTRICITY, hue);
        }
        return original;
    }

    /**
     * Replaces the BlastwaveParticleOptions constructor call; the arguments match that
     * constructor, so the original color and radius arrive here and only the color is recolored.
     */
    @Redirect(
            method = "applyEffectTick",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;")
    )
    private BlastwaveParticleOptions torvotor$recolorBlastwave(Vector3f color, float radius) {
        // The radius is kept as given, so the blast size matches the uncolored effect.
        return new BlastwaveParticleOptions(CasterRecolor.recolorAsset(torvotor$burstCaster, RecolorSchool.LIGHTNING, color), radius);
    }
}
