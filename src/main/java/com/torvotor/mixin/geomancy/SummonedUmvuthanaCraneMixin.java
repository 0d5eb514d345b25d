/*
 * Swaps the cleanse particle the Solarcrane reads while unsummoning for a recolorable cleanse
 * particle tinted by its summoner's holy hue, looked up at that moment.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.summons.SummonedUmvuthanaCrane;
import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Solarcrane's unsummon burst by its summoner's holy hue.
 */
@Mixin(value = SummonedUmvuthanaCrane.class, remap = false)
public abstract class SummonedUmvuthanaCraneMixin {

    /** The CLEANSE_PARTICLE read in onUnSummon. */
    @Redirect(
            method = "onUnSummon",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;CLEANSE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorCleanse() {
        // The cast through Object reaches the crane instance this mixin is merged into.
        Entity summoner = ((SummonedUmvuthanaCrane) (Object) this).getSummoner();
        // A null summoner, or one that is not a LivingEntity, fails the instanceof, so chosenHue
        // is handed null.
        LivingEntity caster =
                summoner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.HOLY);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_CLEANSE, hue);
    }
}
