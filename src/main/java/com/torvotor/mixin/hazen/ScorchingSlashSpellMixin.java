/*
 * Recolors the two particle spawns in the Scorching Slash spell's cast routine. A head injection
 * on onCast stores the casting entity, and two argument modifiers then replace the particle
 * options passed to the first and second MagicManager.spawnParticles calls, reading the stored
 * caster to pick a Fire hue.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorableHnsSlashOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.hazen.hazennstuff.Particle.SlashParticles.Spells.ScorchingSlash.ScorchingSlashOptions;
import net.hazen.hazennstuff.Spells.Schools.Fire.ScorchingSlashSpell;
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
 * Recolors the fire particles and the slash particle spawned when Scorching Slash is cast, using the
 * caster's chosen Fire hue.
 */
@Mixin(ScorchingSlashSpell.class)
public abstract class ScorchingSlashSpellMixin {
    /**
     * Written only at the start of onCast and read only by the two modifiers below; it still holds
     * the last caster after onCast returns.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                             MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    /**
     * Ordinal 0 is the first spawnParticles call in onCast; its options argument (index 1) is
     * replaced outright with recolorable fire, whatever the original was.
     */
    @ModifyArg(method = "onCast", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V", ordinal = 0), index = 1)
    private ParticleOptions torvotor$recolorFire(ParticleOptions original) {
        float hue = com.torvotor.CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE, hue);
    }

    @ModifyArg(method = "onCast", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V", ordinal = 1), index = 1)
    private ParticleOptions torvotor$recolorSlash(ParticleOptions original) {
        // Only ScorchingSlashOptions are converted, copying their direction vector, scale, mirror
        // and vertical values into the recolorable slash; any other options pass through
        // unchanged.
        if (original instanceof ScorchingSlashOptions blade) {
            float hue = com.torvotor.CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.FIRE);
            return new RecolorableHnsSlashOptions(
                    TorvoTorParticles.RECOLORABLE_HNS_SCORCHING_SLASH.get(),
                    new Vector3f(blade.xf, blade.yf, blade.zf), blade.scale, blade.mirror, blade.vertical, hue);
        }
        return original;
    }
}
