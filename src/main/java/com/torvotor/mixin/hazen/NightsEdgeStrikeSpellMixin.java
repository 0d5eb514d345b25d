package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorableHnsSlashOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.hazen.hazennstuff.Particle.SlashParticles.Spells.NightsEdgeStrike.NightsEdgeStrikeOptions;
import net.hazen.hazennstuff.Spells.Schools.Shadow.NightsEdgeStrikeSpell;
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
 * Recolors the particles spawned by the two {@code MagicManager.spawnParticles} calls inside
 * {@code NightsEdgeStrikeSpell#onCast} to the caster's chosen Shadow-school hue.
 */
@Mixin(NightsEdgeStrikeSpell.class)
public abstract class NightsEdgeStrikeSpellMixin {

    /** Caster captured at the head of {@code onCast} so the particle recolors can resolve its hue. */
    @Unique
    private LivingEntity torvotor$caster;

    /** Stash the caster so the particle recolors can look up its chosen shadow hue. */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
            CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        // Stored on the spell object rather than passed along, so it holds the most recent caster;
        // both particle recolors below read it during the same onCast call, after this HEAD
        // injection has run.
        this.torvotor$caster = entity;
    }

    /**
     * Swap the particles of the first {@code MagicManager.spawnParticles} call for recolorable
     * Nights Edge particles in the caster's shadow hue.
     */
    @ModifyArg(
            method = "onCast",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V",
                    ordinal = 0
            ),
            index = 1
    )
    private ParticleOptions torvotor$recolorBurst(ParticleOptions original) {
        // The caster field was set at the head of this same onCast call, so it refers to the
        // entity casting now.
        float hue = CasterRecolor.chosenHue(
                this.torvotor$caster, RecolorSchool.SHADOW);
        // The original burst particle is ignored and always replaced; only the hue comes from the
        // caster.
        return TorvoTorParticles.options(
                TorvoTorParticles.RECOLORABLE_HNS_NIGHTS_EDGE, hue);
    }

    /**
     * Swap the slash particle of the second {@code MagicManager.spawnParticles} call. When the
     * runtime instance is a {@link NightsEdgeStrikeOptions}, its direction, scale, mirror and
     * vertical values are copied into a {@link RecolorableHnsSlashOptions} with the chosen hue;
     * anything else passes through unchanged.
     */
    @ModifyArg(
            method = "onCast",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V",
                    ordinal = 1
            ),
            index = 1
    )
    private ParticleOptions torvotor$recolorSlash(ParticleOptions original) {
        // Only the Nights Edge strike type carries the direction and shape fields to copy, so any
        // other particle is left alone to avoid losing its data.
        if (!(original instanceof NightsEdgeStrikeOptions blade)) {
            return original;
        }
        // Resolved from the caster stashed at the head of onCast, like the burst particle's hue.
        float hue = CasterRecolor.chosenHue(
                this.torvotor$caster, RecolorSchool.SHADOW);
        // Direction, scale, mirror and vertical are carried over as they stand, so the slash keeps
        // the original's orientation and size, and only its color changes.
        return new RecolorableHnsSlashOptions(
                TorvoTorParticles.RECOLORABLE_HNS_NIGHTS_EDGE_STRIKE.get(),
                new Vector3f(blade.xf, blade.yf, blade.zf),
                blade.scale, blade.mirror, blade.vertical, hue);
    }
}
