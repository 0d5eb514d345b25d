package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.lightning.EmPulse;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Teinte le sort EmPulse de Traveloptics : les particules de {@code onCast} et de sa lambda
 * prennent la teinte du lanceur (école Foudre par défaut), et les effets posés sur les cibles
 * sont enregistrés avec cette teinte.
 */
@Mixin(value = EmPulse.class, remap = false)
public abstract class EmPulseSpellMixin {

    /**
     * This holds the caster from the most recent onCast. The lambda redirects read it because
     * their own call sites do not receive the caster.
     */
    @Unique
    private LivingEntity torvotor$caster;

    /** Mémorise le lanceur pour les redirections qui ne le reçoivent pas en paramètre. */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                             CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        // This runs at HEAD so the field is set before any spawnParticles call in onCast, or in
        // the lambda it runs, gets redirected.
        torvotor$caster = entity;
    }

    /**
     * Couvre les particules de {@code onCast} et celles de la lambda — toutes teintées du même hue.
     */
    @Redirect(method = {"onCast", "lambda$onCast$1"},
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"))
    private void torvotor$recolorParticles(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz,
            double speed, boolean force) {
        // onCast and lambda$onCast$1 both read the captured caster, so both get the same hue.
        // Lightning is the fallback when the caster has no hue.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(torvotor$caster, RecolorSchool.LIGHTNING)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * Les effets posés dans la lambda passent par {@code addEffect} ; chacun est enregistré avec la
     * teinte du lanceur avant d'être appliqué.
     */
    @Redirect(method = "lambda$onCast$1",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private boolean torvotor$recordStun(LivingEntity receiver, MobEffectInstance instance,
                                             LivingEntity caster, float area, int lerpTime,
                                             Level level, Entity point) {
        // The effect is recorded with the caster's hue before it is applied. This way the tracker
        // already has the entry when addEffect runs. caster, area, lerpTime, level and point are the
        // lambda's own arguments, captured after the call's arguments.
        TravelopticsEffectHueTracker.recordEffect(receiver, caster,
                RecolorSchool.LIGHTNING, instance.getEffect().value());
        // The original result is returned unchanged, so callers see the same success flag as
        // without the redirect.
        return receiver.addEffect(instance);
    }
}
