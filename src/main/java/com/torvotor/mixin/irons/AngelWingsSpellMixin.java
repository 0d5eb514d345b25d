/*
 * Recolours the wisp particle that AngelWingsSpell spawns in onCast, using the casting entity's
 * holy hue. A HEAD inject stores the caster in a field. The redirect on the ParticleHelper.WISP
 * read, later in the same onCast call, then uses that field, so the capture has to run before the
 * redirect.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.spells.holy.AngelWingsSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor Angel Wings (Holy): wisp particle at cast.
 */
@Mixin(AngelWingsSpell.class)
public abstract class AngelWingsSpellMixin {

    /**
     * Written on every onCast and never cleared, so between casts it still refers to the last
     * caster.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                              CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    /**
     * Each read of ParticleHelper.WISP in onCast is replaced by RECOLORABLE_WISP options at the
     * captured caster's hue. The stock WISP value is never read there.
     */
    @Redirect(
            method = "onCast",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;WISP:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorWisp() {
        float hue = CasterRecolor.chosenHue(torvotor$caster, RecolorSchool.HOLY);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_WISP, hue);
    }
}
