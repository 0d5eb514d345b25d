/*
 * On unsummon, the Solaraptor's cleanse particle is replaced by a recolorable cleanse particle at
 * the holy hue its current summoner chose.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.summons.SummonedUmvuthanaRaptor;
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
 * Recolors the Solaraptor's unsummon burst by its summoner's holy hue.
 */
@Mixin(value = SummonedUmvuthanaRaptor.class, remap = false)
public abstract class SummonedUmvuthanaRaptorMixin {

    /** The CLEANSE_PARTICLE read in onUnSummon. */
    @Redirect(
            method = "onUnSummon",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;CLEANSE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorCleanse() {
        // Casting through Object gives access to the raptor instance that owns this merged method.
        Entity summoner = ((SummonedUmvuthanaRaptor) (Object) this).getSummoner();
        // Since instanceof is false for null, a missing or non-living summoner leaves caster null
        // when it is passed on below.
        LivingEntity caster =
                summoner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.HOLY);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_CLEANSE, hue);
    }
}
