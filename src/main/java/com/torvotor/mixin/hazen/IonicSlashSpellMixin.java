/*
 * Recolors Ionic Slash's particles by remembering the caster when the spell is cast and rewriting
 * the particle argument of two spawnParticles calls in slash. The first call's sparks are replaced
 * outright; the second call's blade keeps its geometry but becomes a recolorable slash carrying
 * the caster's lightning hue. The slash rewrites read the stored caster, so they rely on onCast
 * having run first.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorableHnsSlashOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;

import net.hazen.hazennstuff.Particle.SlashParticles.Spells.IonicSLash.IonicSlashOptions;
import net.hazen.hazennstuff.Spells.Schools.Lightning.IonicSlashSpell;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolors Ionic Slash's particles: the sparks become spark particles at the
 * caster's recolored electric base color, and the slash blades become
 * {@link RecolorableHnsSlashOptions} carrying the caster's lightning hue.
 */
@Mixin(IonicSlashSpell.class)
public abstract class IonicSlashSpellMixin {
    /**
     * Base spark color shifted by recolorAsset to the caster's lightning hue.
     */
    private static final Vector3f ELECTRIC_SPARKS_BASE_COLOR = new Vector3f(0.333f, 1f, 1f);

    /**
     * Holds the entity from the latest onCast; it stays null until a cast happens and is
     * overwritten by each later cast on this spell object.
     */
    @Unique
    private LivingEntity torvotor$caster;

    /**
     * The HEAD injection stores the caster before the spell body runs.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        torvotor$caster = entity;
    }

    // First spawnParticles call in slash: the sparks
    @ModifyArg(method = "slash", index = 1,
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V",
                    ordinal = 0))
    private ParticleOptions torvotor$recolorSparks(ParticleOptions original) {
        // The original sparks are ignored; index 1 selects the ParticleOptions argument of
        // spawnParticles.
        return new SparkParticleOptions(CasterRecolor.recolorAsset(torvotor$caster,
                RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR));
    }

    // Second spawnParticles call: the slash blade; its geometry is kept and the hue added
    @ModifyArg(method = "slash", index = 1,
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V",
                    ordinal = 1))
    private ParticleOptions torvotor$recolorSlash(ParticleOptions original) {
        // Only an IonicSlashOptions blade is rebuilt; its xf, yf and zf components, scale, mirror
        // and vertical flags are copied unchanged.
        if (original instanceof IonicSlashOptions blade) {
            float hue = CasterRecolor.chosenHue(torvotor$caster, RecolorSchool.LIGHTNING);
            return new RecolorableHnsSlashOptions(TorvoTorParticles.RECOLORABLE_HNS_IONIC_SLASH.get(),
                    new Vector3f(blade.xf, blade.yf, blade.zf), blade.scale, blade.mirror, blade.vertical, hue);
        }

        // Any other options pass through unchanged, leaving that spawn with its original look.
        return original;
    }
}
