/*
 * Recolors the ichor stream's spark particles with the caster's holy hue and records that hue on
 * entities it hits. Trail and tick particles find the caster through the client-side registry by
 * this projectile's UUID, while impact particles use the projectile's owner directly; both shift
 * the same base color. On hitting an entity, the hue is stored against the receiver and the effect
 * before the effect is applied.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.EffectCasterTracker;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.particle.SparkParticleOptions;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Holy.IchorStream.IchorStream;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the ichor stream's particles (trail, tick trail, impact) per caster
 * instead of using the static HnSParticleHelper.ICHOR_TRAIL, and records the
 * caster's holy hue on entities it hits.
 */
@Mixin(IchorStream.class)
public abstract class IchorStreamMixin extends Projectile {
    /**
     * Base color shared by every recolored ichor particle path, shifted to the caster's holy hue.
     */
    private static final Vector3f ICHOR_BASE_COLOR = new Vector3f(0.95f, 0.7f, 0.23f);

    /**
     * Never run; exists only because the mixin extends Projectile.
     */
    private IchorStreamMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    // Trail: caster looked up through the client-side registry
    @Redirect(method = "trailParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;ICHOR_TRAIL:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTrail() {
        return torvotor$recolorClient();
    }

    // Trail particles spawned from tick: same client-side lookup
    @Redirect(method = "tick", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;ICHOR_TRAIL:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorTick() {
        return torvotor$recolorClient();
    }

    // Impact: caster taken from the projectile's owner
    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;ICHOR_TRAIL:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        Entity owner = getOwner();
        // A non-living or absent owner becomes a null caster for CasterRecolor.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        return new SparkParticleOptions(CasterRecolor.recolorAsset(caster, RecolorSchool.HOLY, ICHOR_BASE_COLOR));
    }

    /**
     * Shared by the trail and tick redirects so both produce identical sparks for the same
     * projectile.
     */
    private ParticleOptions torvotor$recolorClient() {
        UUID casterId = EntityCasterRegistry.get(this.getUUID());
        return new SparkParticleOptions(
                RecolorClientState.recolorAsset(casterId, RecolorSchool.HOLY, ICHOR_BASE_COLOR));
    }

    /**
     * Records the shooter's holy hue on the target, then applies the effect
     * as before.
     */
    @Redirect(method = "onHitEntity", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private boolean torvotor$recordIchor(LivingEntity receiver, MobEffectInstance instance, EntityHitResult hitResult) {
        // The hue is recorded only when the owner is living; otherwise the effect is applied with
        // no hue entry.
        if (getOwner() instanceof LivingEntity caster) {
            EffectCasterTracker.recordCasterHue(receiver, instance.getEffect().value(),
                    CasterRecolor.chosenHue(caster, RecolorSchool.HOLY));
        }
        // Calls addEffect as the original would and returns its result, so the hit logic sees the
        // same outcome; the hue is recorded even if addEffect returns false.
        return receiver.addEffect(instance);
    }
}
