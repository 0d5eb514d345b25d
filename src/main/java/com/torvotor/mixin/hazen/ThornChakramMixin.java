/*
 * Swaps the leaf particle options read inside the Thorn Chakram's impactParticles for a
 * recolorable leaf tinted with the owner's chosen Nature hue. Because the static field read itself
 * is redirected, each read of that field within impactParticles gets freshly built options.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Nature.ThornChakram.ThornChakram;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Thorn Chakram's impact particles: the
 * {@code HnSParticleHelper.LEAF_PARTICLE} read in {@code impactParticles} is
 * replaced with a recolorable leaf using the owner's chosen Nature hue.
 */
@Mixin(ThornChakram.class)
public abstract class ThornChakramMixin extends Projectile {

    /**
     * Extending Projectile gives the mixin access to getOwner; the constructor only satisfies Java
     * and is never run by Mixin.
     */
    private ThornChakramMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    @Redirect(
            method = "impactParticles",
            at = @At(value = "FIELD",
                     target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;LEAF_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorLeaf() {
        // The owner is read at impact time, so the hue follows whoever owns the projectile when
        // the particles spawn.
        Entity owner = this.getOwner();
        // A missing or non-living owner becomes null, and that null is passed to chosenHue as it
        // is.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.NATURE);
        // The hue is carried inside the options built for the RECOLORABLE_HNS_LEAF type.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_LEAF, hue);
    }
}
