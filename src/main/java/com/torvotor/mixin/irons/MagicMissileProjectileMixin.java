/*
 * Recolors a magic missile's ender particles with its owner's ender hue. Impact particles become
 * spark particles whose color is shifted from the current color of ParticleHelper.ENDER_SPARKS.
 * Trail particles become recolorable unstable ender particles shifted from a fixed base color.
 * Both hooks find the caster through getOwner, but the impact hook uses CasterRecolor and the
 * trail hook uses RecolorClientState by UUID.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.entity.spells.magic_missile.MagicMissileProjectile;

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

@Mixin(MagicMissileProjectile.class)
public abstract class MagicMissileProjectileMixin extends Projectile {

    /**
     * This is the base color for the trail particles only; the impact sparks take their base color
     * from ENDER_SPARKS instead.
     */
    private static final Vector3f UNSTABLE_ENDER_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    private MagicMissileProjectileMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Returns null when there is no owner or when the owner is not a LivingEntity.
     */
    @Unique
    private LivingEntity torvotor$caster() {
        Entity owner = getOwner();
        return owner instanceof LivingEntity livingEntity ? livingEntity : null;
    }

    // Replaces the impact particle with spark particles whose ENDER_SPARKS default color is
    // recolored for the caster.
    @org.spongepowered.asm.mixin.injection.ModifyArg(
            method = "impactParticles",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
            index = 1
    )
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        // The cast requires ENDER_SPARKS to be a SparkParticleOptions, and throws
        // ClassCastException otherwise. Its color is read on each call rather than copied into a
        // constant.
        Vector3f defaultColor =
                ((io.redspace.ironsspellbooks.particle.SparkParticleOptions) io.redspace.ironsspellbooks.util.ParticleHelper.ENDER_SPARKS).color;
        // The original argument is ignored, so every particle from this spawnParticles call
        // becomes a recolored spark particle.
        return new io.redspace.ironsspellbooks.particle.SparkParticleOptions(
                CasterRecolor.recolorAsset(torvotor$caster(), RecolorSchool.ENDER, defaultColor));
    }

    // Replaces the UNSTABLE_ENDER trail particle with a recolored one tinted by the owner's ender hue.
    @org.spongepowered.asm.mixin.injection.Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;UNSTABLE_ENDER:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorTrail() {
        LivingEntity caster = torvotor$caster();
        // A null caster is passed to the recolor lookup as a null UUID.
        java.util.UUID casterId = caster == null ? null : caster.getUUID();
        return new com.torvotor.particle.RecolorableUnstableEnderOptions(
                RecolorClientState.recolorAsset(casterId, RecolorSchool.ENDER, UNSTABLE_ENDER_BASE_COLOR));
    }
}
