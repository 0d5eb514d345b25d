package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.EffectCasterTracker;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.SwirlingParticleOptions;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.blood.HeartstopSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolors Heartstop's swirling particle by swapping the inner particle of the
 * {@code SwirlingParticleOptions} for a recolorable blood particle, keeping the
 * other swirl parameters intact. Also records the caster's hue for the Heartstop effect.
 */
@Mixin(HeartstopSpell.class)
public abstract class HeartstopSpellMixin {

    /**
     * Holds the caster only between the HEAD capture and the SwirlingParticleOptions redirect in
     * the same onCast call.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                            CastSource source, MagicData data, CallbackInfo ci) {
        // Must be set before the constructor redirect, which reads it to choose the blood hue.
        this.torvotor$caster = entity;
        // Keyed by the effect so the caster's hue can be resolved later.
        EffectCasterTracker.recordCasterHue(entity, MobEffectRegistry.HEARTSTOP.get(),
                CasterRecolor.chosenHue(entity, RecolorSchool.BLOOD));
    }

    @Redirect(method = "onCast",
              at = @At(value = "NEW",
                       target = "Lio/redspace/ironsspellbooks/particle/SwirlingParticleOptions;"))
    private SwirlingParticleOptions torvotor$recolorSwirl(ParticleOptions inner, Vec3 spawnCenter,
                                                              Vec3 spawnPivot, Vec3 speedMod, Vec3 initialSpeed) {
        float hue = CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.BLOOD);
        ParticleOptions recolored = TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
        // Only the inner particle changes; the spawnCenter, spawnPivot, speedMod and initialSpeed
        // vectors go through untouched.
        return new SwirlingParticleOptions(recolored, spawnCenter, spawnPivot, speedMod, initialSpeed);
    }
}
