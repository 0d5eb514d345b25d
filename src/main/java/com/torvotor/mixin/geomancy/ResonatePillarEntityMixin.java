/*
 * Replaces every blastwave particle that the resonate pillar builds in its shockwave, tick and
 * resonance routines with one whose color is shifted for the pillar's summoner. Each of the three
 * redirects receives the constructor arguments the stock code computed and forwards them to one
 * shared helper. The size passes through unchanged and only the color is transformed.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar.ResonatePillarEntity;
import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;

import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ResonatePillarEntity.class)
public abstract class ResonatePillarEntityMixin {

    /**
     * Redirecting a NEW target intercepts the constructor call itself, so color and size are
     * exactly the values the stock code would have used.
     */
    @Redirect(method = "performOwnShockwave",
            at = @At(value = "NEW",
                    target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolorBlastwave(Vector3f color, float size) {
        return torvotor$recolored(color, size);
    }

    @Redirect(method = "tick",
            at = @At(value = "NEW",
                    target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolorSecondBlastwave(Vector3f color, float size) {
        return torvotor$recolored(color, size);
    }

    @Redirect(method = "createResonanceEffects",
            at = @At(value = "NEW",
                    target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolorResonanceBlastwave(Vector3f color, float size) {
        return torvotor$recolored(color, size);
    }

    private BlastwaveParticleOptions torvotor$recolored(Vector3f color, float size) {
        // Unlike the texture mixins, the owner comes from the entity's own summoner rather than
        // from EntityCasterRegistry, so this path does not depend on the client-side caster map.
        LivingEntity summoner = ((ResonatePillarEntity) (Object) this).getSummoner();
        Vector3f recolored = CasterRecolor.recolorAsset(summoner, RecolorSchool.GEOMANCY, color);
        return new BlastwaveParticleOptions(recolored, size);
    }
}
