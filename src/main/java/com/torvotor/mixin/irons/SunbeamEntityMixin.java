/*
 * Recolors the two particle effects that SunbeamEntity's tick spawns, using the Holy hue of the
 * entity that owns the projectile. Each read of the embers particle options is swapped for a
 * recolorable embers type that carries that hue. Each blastwave options object is rebuilt with its
 * color passed through CasterRecolor.recolorAsset.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.sunbeam.SunbeamEntity;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(SunbeamEntity.class)
public abstract class SunbeamEntityMixin extends Projectile {

    /**
     * Needed only because Projectile has no no-arg constructor; the mixin extends Projectile so it
     * can call getOwner().
     */
    private SunbeamEntityMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Replaces each read of ParticleHelper.EMBERS inside tick, so every ember spawned there
     * carries the caster's hue.
     */
    @Redirect(method = "tick",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;EMBERS:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorEmbers() {
        Entity owner = getOwner();
        // A missing owner, or one that is not a LivingEntity, gives a null caster, which is passed
        // on to CasterRecolor as is.
        LivingEntity caster = owner instanceof LivingEntity le ? le : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.HOLY);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EMBERS, hue);
    }

    /**
     * Intercepts each construction of BlastwaveParticleOptions in tick. The handler receives the
     * original constructor arguments and must return an instance, so the scale is kept unchanged.
     */
    @Redirect(method = "tick",
            at = @At(value = "NEW",
                    target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolorBlastwave(
            float r, float g, float b, float scale) {
        Entity owner = getOwner();
        LivingEntity caster = owner instanceof LivingEntity le ? le : null;
        // The RGB that tick supplies is the input to recolorAsset, so the original color is
        // transformed rather than thrown away.
        Vector3f recolored = CasterRecolor.recolorAsset(caster, RecolorSchool.HOLY, new Vector3f(r, g, b));
        return new BlastwaveParticleOptions(recolored, scale);
    }
}
