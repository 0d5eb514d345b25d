/*
 * Recolors Sacrifice's explosion effects for the casting entity's blood-school choice. The head
 * injection on onCast stores the caster in a static field, and two hooks in doSacrificeExplosion
 * read it. One hook rebuilds each BlastwaveParticleOptions with a recolored color. The other
 * replaces the particle argument of spawnParticles when it is the BLOOD constant.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.spells.blood.SacrificeSpell;
import io.redspace.ironsspellbooks.util.ParticleHelper;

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

/**
 * Recolor Sacrifice's explosion:
 *  - the BlastwaveParticleOptions built in doSacrificeExplosion gets the
 *    caster's blood-school recolored color,
 *  - the {@code ParticleHelper.BLOOD} particle is swapped for the hue-shifted
 *    {@link TorvoTorParticles} blood variant.
 */
@Mixin(SacrificeSpell.class)
public class SacrificeSpellMixin {
    /**
     * Static because both doSacrificeExplosion handlers are static and cannot read instance
     * fields. One value is shared by every SacrificeSpell instance and holds whichever caster last
     * ran onCast.
     */
    @Unique
    private static LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                             MagicData playerMagicData, CallbackInfo ci) {
        torvotor$caster = entity;
    }

    @Redirect(method = "doSacrificeExplosion",
              at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private static BlastwaveParticleOptions torvotor$recolor(Vector3f color, float power) {
        // Keeps the original power and passes only the color through recolorAsset.
        return new BlastwaveParticleOptions(CasterRecolor.recolorAsset(torvotor$caster, RecolorSchool.BLOOD, color), power);
    }

    /**
     * Index 1 is the ParticleOptions argument of spawnParticles, right after the Level.
     */
    @ModifyArg(method = "doSacrificeExplosion",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
               index = 1)
    private static ParticleOptions torvotor$recolorBlood(ParticleOptions particle) {
        // Compared by identity, so only the BLOOD constant itself is swapped and every other
        // particle passes through untouched.
        if (particle != ParticleHelper.BLOOD) return particle;
        float hueDeg = CasterRecolor.chosenHue(torvotor$caster, RecolorSchool.BLOOD);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hueDeg);
    }
}
