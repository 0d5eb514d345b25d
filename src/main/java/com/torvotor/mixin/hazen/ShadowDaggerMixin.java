/*
 * Redirects the Shadow Dagger's read of the shared Nights Edge particle field in its impact
 * routine to a recolorable Nights Edge particle tinted with a Shadow hue. The hue comes from the
 * projectile's owner, passed to the caster recolor lookup.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Shadow.ShadowDagger.ShadowDagger;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolors the Shadow Dagger's impact particles. */
@Mixin(ShadowDagger.class)
public abstract class ShadowDaggerMixin extends Projectile {
    /**
     * Never called; it exists only so the mixin can extend Projectile and call getOwner.
     */
    private ShadowDaggerMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;NIGHTS_EDGE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        Entity owner = this.getOwner();
        // An absent owner or one that is not a LivingEntity is passed as null, leaving that case
        // to CasterRecolor.chosenHue.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = com.torvotor.CasterRecolor.chosenHue(caster, RecolorSchool.SHADOW);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_NIGHTS_EDGE, hue);
    }
}
