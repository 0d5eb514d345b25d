/*
 * Swaps the Nights Edge particle used in the After Slash projectile's impact effect for a
 * recolorable particle tinted with its owner's Shadow-school hue. The redirect replaces each read
 * of the static particle field inside impactParticles, so every particle spawned there uses the
 * new options instead of the shared constant.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Shadow.NightsEdgeAfterSlash.NightsEdgeAfterSlash;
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
 * Recolors the After Slash impact particles to the owner's chosen Shadow-school hue.
 */
@Mixin(NightsEdgeAfterSlash.class)
public abstract class NightsEdgeAfterSlashMixin extends Projectile {

    /**
     * Needed only so the class compiles as a Projectile subclass, which is what lets the redirect
     * call getOwner directly.
     */
    private NightsEdgeAfterSlashMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /** Replaces the Nights Edge particle read in {@code impactParticles} with a recolorable one. */
    @Redirect(method = "impactParticles", at = @At(value = "FIELD",
            target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;"
                + "NIGHTS_EDGE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        Entity owner = this.getOwner();
        // A missing owner, or one that is not a LivingEntity, gives a null caster, which is passed
        // to chosenHue as is.
        LivingEntity caster = (owner instanceof LivingEntity le) ? le : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.SHADOW);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_NIGHTS_EDGE, hue);
    }
}
