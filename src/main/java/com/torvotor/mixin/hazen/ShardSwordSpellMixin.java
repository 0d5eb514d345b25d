/*
 * Recolors both particle spawns in the Shard Sword spell's cast routine with a Nature hue. The
 * HEAD injection on onCast records the casting entity in a per-instance field before the method
 * body runs, and the two argument modifiers on the first and second MagicManager.spawnParticles
 * calls read it to look up the hue. Because the field is set at the start of each onCast, each
 * modifier sees the caster of the cast in progress.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorableHnsSlashOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.hazen.hazennstuff.Particle.SlashParticles.Spells.NatureSlash.NatureSlashOptions;
import net.hazen.hazennstuff.Spells.Schools.Nature.ShardSwordSpell;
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
 * Recolors the blade particles and the {@code NatureSlashOptions} slash spawned when Shard Sword is
 * cast, using the caster's chosen Nature hue.
 */
@Mixin(ShardSwordSpell.class)
public abstract class ShardSwordSpellMixin {
    /**
     * Written only by the head injection and read only by the two modifiers; it keeps the last
     * caster after onCast returns.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                             MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    // Ordinal 0 = the blade particle spawn, ordinal 1 = the NatureSlashOptions slash.
    @ModifyArg(method = "onCast", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V", ordinal = 0), index = 1)
    private ParticleOptions torvotor$recolorBlade(ParticleOptions original) {
        // The original blade options are ignored; a recolorable blade particle with the caster's
        // Nature hue replaces them.
        float hue = com.torvotor.CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.NATURE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_BLADE, hue);
    }

    @ModifyArg(method = "onCast", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V", ordinal = 1), index = 1)
    private ParticleOptions torvotor$recolorSlash(ParticleOptions original) {
        // Converts only NatureSlashOptions, carrying over the direction vector, scale, mirror and
        // vertical values so the slash keeps its orientation and size while gaining the hue.
        if (original instanceof NatureSlashOptions blade) {
            float hue = com.torvotor.CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.NATURE);
            return new RecolorableHnsSlashOptions(
                    TorvoTorParticles.RECOLORABLE_HNS_NATURE_SLASH.get(),
                    new Vector3f(blade.xf, blade.yf, blade.zf), blade.scale, blade.mirror, blade.vertical, hue);
        }
        // Any other options type reaching this call is passed through unchanged.
        return original;
    }
}
