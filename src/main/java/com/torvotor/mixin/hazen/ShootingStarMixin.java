/*
 * Swaps the particles a shooting star projectile reads for its trail and impact effects for
 * recolorable versions tinted by the caster's chosen cosmic hue. The trail finds the caster
 * through the client registry, keyed by the projectile's UUID. The impact uses the projectile's
 * owner entity instead.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Cosmic.ShootingStar.ShootingStar;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ShootingStar.class)
public abstract class ShootingStarMixin extends Projectile {
    /**
     * Needed only so the mixin can extend Projectile and call getUUID and getOwner; Mixin never
     * instantiates this class.
     */
    private ShootingStarMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /**
     * Every read of the cosmic ember field inside trailParticles returns this value instead, so a
     * particle with the current hue is built on each read.
     */
    @Redirect(method = "trailParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;COSMIC_EMBER_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        java.util.UUID casterId = EntityCasterRegistry.get(this.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.COSMIC);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_COSMIC_EMBER, hue);
    }

    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;STAR_IMPACT_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        net.minecraft.world.entity.Entity owner = this.getOwner();
        // A missing owner, or one that is not a LivingEntity, becomes null before it reaches
        // CasterRecolor.
        net.minecraft.world.entity.LivingEntity living = owner instanceof net.minecraft.world.entity.LivingEntity livingOwner ? livingOwner : null;
        float hue = CasterRecolor.chosenHue(living, RecolorSchool.COSMIC);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_STAR_IMPACT, hue);
    }
}
