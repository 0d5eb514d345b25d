package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.spells.holy.DivineSmiteSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Holy blast-wave recolor for Irons Spells 'n Spellbooks {@code DivineSmiteSpell}.
 *
 * <p>The {@code BlastwaveParticleOptions} built in {@code onCast} is rebuilt
 * with its color recolored for the caster.
 */
@Mixin(DivineSmiteSpell.class)
public class DivineSmiteSpellMixin {

    /**
     * Caster captured at HEAD of {@code onCast}, read by the blast-wave
     * redirect later in the same call.
     */
    @Unique
    private LivingEntity torvotor$caster;

    /**
     * Captured at HEAD because the constructor redirect below only receives the blast wave's color
     * and scale.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel,
                                             LivingEntity entity, CastSource source,
                                             MagicData data, CallbackInfo ci) {
        torvotor$caster = entity;
    }

    /**
     * Replace the blast wave's base color with the caster's
     * {@link RecolorSchool#HOLY} recolor from {@link CasterRecolor}.
     */
    @Redirect(method = "onCast",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolor(Vector3f color, float scale) {
        // Scale passes through; the original color is the base the HOLY recolor is computed from.
        return new BlastwaveParticleOptions(
                CasterRecolor.recolorAsset(
                        torvotor$caster, RecolorSchool.HOLY, color),
                scale);
    }
}
