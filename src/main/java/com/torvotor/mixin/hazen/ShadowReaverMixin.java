/*
 * Tints both Nights Edge particle uses of the Shadow Reaver projectile with a Shadow hue. The
 * trail and impact redirects resolve the caster differently: the trail maps this entity's UUID to
 * a caster UUID through the client-side registry, and the impact takes the owner entity from
 * Projectile.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Shadow.ShadowReaver.ShadowReaver;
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
 * Recolors the Shadow Reaver's Nights Edge particles: redirects the
 * {@code HnSParticleHelper.NIGHTS_EDGE_PARTICLE} reads inside {@code trailParticles} and
 * {@code impactParticles} to recolored versions using the caster's chosen Shadow hue.
 */
@Mixin(ShadowReaver.class)
public abstract class ShadowReaverMixin extends Projectile {

    /**
     * Never called; it exists so the mixin compiles as a Projectile subclass and can use getUUID
     * and getOwner.
     */
    private ShadowReaverMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    @Redirect(method = "trailParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;NIGHTS_EDGE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        // Both redirects return the same recolorable Nights Edge type, so only the hue source
        // differs between trail and impact.
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.SHADOW);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_NIGHTS_EDGE, hue);
    }

    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;NIGHTS_EDGE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        Entity owner = this.getOwner();
        // A null owner or a non-living owner yields a null caster for the hue lookup.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = com.torvotor.CasterRecolor.chosenHue(caster, RecolorSchool.SHADOW);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_NIGHTS_EDGE, hue);
    }
}
