/*
 * Replaces the acid particle options that a poison arrow's trail and impact effects read from
 * ParticleHelper.ACID with a recolorable acid particle whose color follows the arrow's owner. Both
 * redirects start from the owner returned by getOwner, kept only when it is a LivingEntity. The
 * trail looks the color up through RecolorClientState by the owner's UUID, while the impact passes
 * the entity itself to CasterRecolor. Each uses the NATURE school and the same base color.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorableAcidOptions;

import io.redspace.ironsspellbooks.entity.spells.poison_arrow.PoisonArrow;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(PoisonArrow.class)
public abstract class PoisonArrowMixin extends Projectile {
    /**
     * Base color handed to both recolor lookups; PoisonBreathProjectileMixin and PoisonSplashMixin
     * declare the same vector for their acid particles.
     */
    private static final Vector3f ACID_BASE_COLOR = new Vector3f(0.41f, 0.88f, 0.22f);

    private PoisonArrowMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Yields the owner as a LivingEntity, or null when there is no owner or it is another kind of
     * entity; both redirects below must accept that null.
     */
    @Unique
    private LivingEntity torvotor$caster() {
        Entity owner = this.getOwner();
        return owner instanceof LivingEntity living ? living : null;
    }

    /**
     * Every read of ParticleHelper.ACID inside trailParticles gets a fresh options object, so the
     * color is recomputed on each spawn. A missing caster becomes a null UUID passed straight to
     * recolorAsset.
     */
    @Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ACID:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorTrail() {
        LivingEntity caster = this.torvotor$caster();
        java.util.UUID casterId = caster == null ? null : caster.getUUID();
        return new RecolorableAcidOptions(
                RecolorClientState.recolorAsset(casterId, RecolorSchool.NATURE, ACID_BASE_COLOR));
    }

    /**
     * Same swap for impactParticles, except that the possibly null caster entity goes to
     * CasterRecolor instead of a UUID.
     */
    @Redirect(
            method = "impactParticles",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ACID:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorImpact() {
        return new RecolorableAcidOptions(CasterRecolor.recolorAsset(this.torvotor$caster(), RecolorSchool.NATURE, ACID_BASE_COLOR));
    }
}
