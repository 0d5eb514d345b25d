/*
 * Replaces the vanilla sonic boom particle that Sonic Boom's onCast spawns with a recolorable one,
 * hued by the caster's Eldritch choice. The caster is stored at the head of onCast so the argument
 * hook, which only receives the particle option, can read it. Options other than the vanilla sonic
 * boom pass through unchanged.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.spells.eldritch.SonicBoomSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SonicBoomSpell.class)
public class SonicBoomSpellMixin {

    /**
     * Overwritten on each onCast and never cleared, so between casts it holds the previous caster.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                             MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    @ModifyArg(
            method = "onCast",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
            ),
            index = 1
    )
    private ParticleOptions torvotor$recolor(ParticleOptions original) {
        // Identity check against the vanilla constant. Every matching spawnParticles call in
        // onCast runs through this hook, so other particles must come back untouched.
        if (original != ParticleTypes.SONIC_BOOM) {
            return original;
        }
        // The hue comes from the caster captured at the head of this onCast call.
        float hue = CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.ELDRITCH);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SONIC_BOOM, hue);
    }
}
