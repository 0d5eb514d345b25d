package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorZapOptions;

import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.particle.ZapParticleOption;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Lightning.EnergyBurst.EnergyBurst;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Energy Burst's lightning particles ({@link EnergyBurst}) toward the chosen lightning color. The sparks
 * spawned in {@code tick} and the zaps follow the caster registered for this entity; the impact sparks follow the
 * owner.
 */
@Mixin(EnergyBurst.class)
public abstract class EnergyBurstMixin extends Projectile {

    /**
     * Base color of the electric sparks, recolored toward the chosen lightning hue.
     */
    private static final Vector3f ELECTRIC_SPARKS_BASE_COLOR = new Vector3f(0.333f, 1f, 1f);

    /**
     * Base color of the zap particles, recolored toward the chosen lightning hue.
     */
    private static final Vector3f ZAP_BASE_COLOR = new Vector3f(0.25f, 0.7f, 1f);

    /**
     * Never called at runtime; a mixin class is merged into the target class and is never built
     * itself. It exists only because extending Projectile needs a constructor, and extending it
     * lets the handlers call getUUID and getOwner on this.
     */
    private EnergyBurstMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The sparks spawned in {@code tick}, recolored by the caster registered for this entity.
     */
    @Redirect(method = "tick", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ELECTRIC_SPARKS:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTick() {
        // The caster is looked up by this entity's UUID in the registry. Sparks from the
        // client-side tick therefore follow the caster that was synced for the entity, not
        // getOwner, which can be unset on the client.
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        return new SparkParticleOptions(
                RecolorClientState.recolorAsset(casterId, RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR));
    }

    /**
     * The impact sparks, recolored by the owner.
     */
    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ELECTRIC_SPARKS:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        // Only a LivingEntity owner counts. A missing owner or a non-living owner is passed on as
        // null, and CasterRecolor decides the color for that case.
        Entity owner = this.getOwner();
        LivingEntity living = owner instanceof LivingEntity livingOwner ? livingOwner : null;
        return new SparkParticleOptions(
                CasterRecolor.recolorAsset(living, RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR));
    }

    /**
     * Replaces zap particles spawned in {@code trailParticles} with a {@link RecolorZapOptions} carrying the recolored
     * color; any other particle passes through unchanged.
     */
    @ModifyArg(method = "trailParticles", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"), index = 0)
    private ParticleOptions torvotor$recolorZap(ParticleOptions original) {
        // trailParticles can spawn several kinds of particle through the same addParticle call.
        // Only zaps are replaced, and the zap's destination is kept, so the bolt still ends at the
        // same point.
        if (original instanceof ZapParticleOption zap) {
            UUID casterId = EntityCasterRegistry.get(this.getUUID());
            Vector3f color = RecolorClientState.recolorAsset(casterId, RecolorSchool.LIGHTNING, ZAP_BASE_COLOR);
            // The new options carry an explicit color, so the zap no longer takes the original
            // particle's color.
            return new RecolorZapOptions(zap.getDestination(), color);
        }
        return original;
    }

}
