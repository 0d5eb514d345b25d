package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorableFlameStrikeOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.FlameStrikeParticleOptions;
import io.redspace.ironsspellbooks.spells.fire.FlamingStrikeSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Recolors the flaming strike with the caster's fire hue: the fire particles and the flame strike
 *  slash, which keeps its original orientation, mirror, vertical flag and scale. The caster is
 *  captured at the {@code onCast} head and read by both sites. */
@Mixin(FlamingStrikeSpell.class)
public abstract class FlamingStrikeSpellMixin {

    /** {@code caster} of the current {@code #onCast}, for hue lookup at both particle sites. */
    @Unique
    private LivingEntity torvotor$caster;

    /**
     * Captured at HEAD, before either particle site, which both run later in the same onCast.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity caster,
        CastSource source, MagicData magicData, CallbackInfo ci) {
        torvotor$caster = caster;
    }

    /** The {@code ParticleHelper.FIRE} reads in {@code onCast}. */
    @Redirect(method = "onCast",
        at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIRE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorFire() {
        // Every FIRE read in onCast uses this hue, so all fire particles of one cast match.
        float hue = CasterRecolor.chosenHue(torvotor$caster, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE, hue);
    }

    /** The second {@code spawnParticles} call in {@code onCast} (ordinal 1), which carries the
     *  flame strike slash. */
    @ModifyArg(method = "onCast",
        at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/"
                + "ParticleOptions;DDDIDDDDZ)V",
            ordinal = 1),
        index = 1)
    private ParticleOptions torvotor$recolorSlash(ParticleOptions original) {
        // The cast assumes the ordinal 1 spawnParticles call always carries a
        // FlameStrikeParticleOptions; any other particle there would throw ClassCastException.
        FlameStrikeParticleOptions flameOriginal = (FlameStrikeParticleOptions) original;
        float hue = CasterRecolor.chosenHue(torvotor$caster, RecolorSchool.FIRE);
        // Orientation, mirror, vertical flag and scale are copied from the original so that only
        // the color changes.
        return new RecolorableFlameStrikeOptions(
            TorvoTorParticles.RECOLORABLE_FLAME_STRIKE.get(),
            new Vector3f(flameOriginal.xf, flameOriginal.yf, flameOriginal.zf),
            flameOriginal.mirror, flameOriginal.vertical, flameOriginal.scale, hue);
    }
}
