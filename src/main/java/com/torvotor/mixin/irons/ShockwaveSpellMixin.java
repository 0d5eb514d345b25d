/*
 * Applies the caster's Lightning recolor to Shockwave's effects. The head of onCast stores the
 * caster, and hooks inside onCast swap the blastwave ring, the spawnParticles electricity and the
 * sendParticles zaps for recolored versions. The per-target lambda has a matching pair of hooks
 * that read a second field, filled from the lambda's own caster parameter. Every particle hook
 * first checks that the option is the one it targets and returns anything else unchanged.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorZapOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.particle.ZapParticleOption;
import io.redspace.ironsspellbooks.spells.lightning.ShockwaveSpell;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Retints Shockwave's (Lightning school) {@link ZapParticleOption} particles
 * (both the ambient release around the invoker and the burst at each target),
 * its electricity particles and its {@link BlastwaveParticleOptions} shockwave ring.
 */
@Mixin(ShockwaveSpell.class)
public class ShockwaveSpellMixin {

    // Base tint the zap particles are recolored from.
    private static final Vector3f ZAP_BASE_COLOR = new Vector3f(0.25f, 0.7f, 1.0f);

    /**
     * Caster from the latest onCast. The ring, invoker electricity and ambient zap hooks read it
     * during that call.
     */
    @Unique
    private LivingEntity torvotor$caster;

    /**
     * Filled at the head of each lambda invocation. Only the two per-target hooks read it.
     */
    @Unique
    private LivingEntity torvotor$burstCaster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                             MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    /**
     * Recolors the shockwave ring with the caster's Lightning recolor.
     */
    @Redirect(
            method = "onCast",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;")
    )
    private BlastwaveParticleOptions torvotor$recolor(Vector3f color, float radius) {
        // Keeps the spell's radius. Only the color the spell supplied is run through recolorAsset
        // with the caster's Lightning recolor.
        return new BlastwaveParticleOptions(
                CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.LIGHTNING, color),
                radius
        );
    }

    /**
     * Retints the electricity particles on the invoker, using the caster's
     * chosen hue.
     */
    @ModifyArg(
            method = "onCast",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
            ),
            index = 1
    )
    private ParticleOptions torvotor$recolorCasterElectricity(ParticleOptions original) {
        // Identity comparison against the shared ELECTRICITY constant. Any other particle spawned
        // through a matching spawnParticles call in onCast passes through unchanged.
        if (original != ParticleHelper.ELECTRICITY) {
            return original;
        }
        float hue = CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.LIGHTNING);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ELECTRICITY, hue);
    }

    /**
     * Retints the ambient zap particles around the invoker, using the caster's
     * Lightning recolor.
     */
    @ModifyArg(
            method = "onCast",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/server/level/ServerLevel;sendParticles(Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDD)I"
            ),
            index = 0
    )
    private ParticleOptions torvotor$recolorAmbientZap(ParticleOptions original) {
        // Only zap options are replaced. The original destination is kept, but the color is always
        // derived from ZAP_BASE_COLOR rather than from any color in the original option.
        if (original instanceof ZapParticleOption zap) {
            Vector3f color = CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.LIGHTNING, ZAP_BASE_COLOR);
            return new RecolorZapOptions(zap.getDestination(), color);
        }
        return original;
    }

    // Captures the caster for the per-target burst lambda.
    @Inject(method = "lambda$onCast$1", at = @At("HEAD"))
    private void torvotor$captureBurstCaster(LivingEntity entity, float radius, Level level, Vec3 start,
                                                  float damage, LightningBolt dummyLightningBolt, Entity target,
                                                  CallbackInfo ci) {
        // The lambda receives the caster as its first parameter, so the burst hooks read this
        // value instead of the onCast field.
        this.torvotor$burstCaster = entity;
    }

    /**
     * Retints the electricity particles shown at each shockwave target, using
     * the invoker's chosen hue.
     */
    @ModifyArg(
            method = "lambda$onCast$1",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
            ),
            index = 1
    )
    private ParticleOptions torvotor$recolorTargetElectricity(ParticleOptions original) {
        // Same identity filter as the invoker hook, but the hue comes from the burst caster.
        if (original != ParticleHelper.ELECTRICITY) {
            return original;
        }
        float hue = CasterRecolor.chosenHue(this.torvotor$burstCaster, RecolorSchool.LIGHTNING);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ELECTRICITY, hue);
    }

    /**
     * Targets sendParticles calls inside the per-target lambda. Non-zap options are returned
     * unchanged. Zap options keep their destination, and their color is recomputed from
     * ZAP_BASE_COLOR using the burst caster's Lightning recolor.
     */
    @ModifyArg(
            method = "lambda$onCast$1",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/server/level/ServerLevel;sendParticles(Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDD)I"
            ),
            index = 0
    )
    private ParticleOptions torvotor$recolorTargetZap(ParticleOptions original) {
        if (original instanceof ZapParticleOption zap) {
            Vector3f color = CasterRecolor.recolorAsset(this.torvotor$burstCaster, RecolorSchool.LIGHTNING, ZAP_BASE_COLOR);
            return new RecolorZapOptions(zap.getDestination(), color);
        }
        return original;
    }
}
