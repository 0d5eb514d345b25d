/*
 * Swaps the soul seeker projectile's blade trail particle and eldritch soul impact particle for
 * recolorable versions tinted with the eldritch hue. The trail hue comes from the caster the
 * client registry recorded for this projectile's UUID. The impact hue comes from the projectile's
 * owner.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Eldritch.SoulSeeker.SoulSeeker;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(SoulSeeker.class)
public abstract class SoulSeekerMixin extends Projectile {
    /**
     * Exists only to satisfy the Projectile superclass so getUUID and getOwner can be called;
     * Mixin never instantiates it.
     */
    private SoulSeekerMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /**
     * Replaces every read of the blade particle field within trailParticles, which changes the
     * particle type itself, not only its color.
     */
    @Redirect(method = "trailParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;BLADE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        java.util.UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ELDRITCH);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_BLADE, hue);
    }

    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;ELDRITCH_SOUL_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        net.minecraft.world.entity.Entity owner = this.getOwner();
        // Owners that are absent or are not living entities are passed on as null.
        net.minecraft.world.entity.LivingEntity living = owner instanceof net.minecraft.world.entity.LivingEntity livingOwner ? livingOwner : null;
        float hue = CasterRecolor.chosenHue(living, RecolorSchool.ELDRITCH);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_ELDRITCH_SOUL, hue);
    }
}
