/*
 * Swaps two visuals built during the Solar Storm spell's onCast so they follow the caster's HOLY
 * color. The blastwave constructor call is replaced with one that takes a recolored color vector.
 * Reads of the shared FIRE particle options are replaced with recolorable fire options that carry
 * the caster's hue. Each redirect handler gets onCast's own arguments after the redirected
 * target's, which is how both reach the caster.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.spells.holy.SolarStormSpell;
import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Solar Storm spell's ground-burst visuals — the central blastwave ring and the fire
 * burst engulfing the area — to the caster's chosen HOLY color.
 */
@Mixin(SolarStormSpell.class)
public abstract class SolarStormSpellMixin {

    /** The blastwave ring expanding at impact. */
    @Redirect(method = "onCast",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolorBlastwave(Vector3f color, float radius,
                                                                    Level level, int spellLevel, LivingEntity caster,
                                                                    CastSource castSource, MagicData magicData) {
        // The color onCast meant to pass to the constructor arrives as color, and CasterRecolor
        // maps it against the caster's HOLY choice while radius is passed through unchanged.
        Vector3f recolored = CasterRecolor.recolorAsset(caster, RecolorSchool.HOLY, color);
        return new BlastwaveParticleOptions(recolored, radius);
    }

    /** The fire burst engulfing the ground area. */
    @Redirect(method = "onCast",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIRE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorFireBurst(Level level, int spellLevel, LivingEntity caster,
                                                           CastSource castSource, MagicData magicData) {
        // The field redirect has no ordinal, so it covers each read of ParticleHelper.FIRE inside
        // onCast, and the whole fire burst takes the caster's hue.
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.HOLY);
        // The hue is carried inside freshly built options, so the shared static FIRE value is
        // never altered for other users.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE, hue);
    }
}
