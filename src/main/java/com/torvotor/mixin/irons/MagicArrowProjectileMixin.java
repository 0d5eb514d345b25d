/*
 * Recolors a magic arrow's unstable ender particles with the ender hue. The trail hook finds the
 * caster by looking up the arrow's UUID in EntityCasterRegistry and colors it through
 * RecolorClientState. The impact hook uses the arrow's owner entity and CasterRecolor instead. The
 * two paths therefore find the caster in different ways, and both start from
 * UNSTABLE_ENDER_BASE_COLOR.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.entity.spells.magic_arrow.MagicArrowProjectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(MagicArrowProjectile.class)
public abstract class MagicArrowProjectileMixin extends Projectile {

    /**
     * Both the trail and the impact particles are shifted from this base color.
     */
    private static final Vector3f UNSTABLE_ENDER_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    /**
     * This constructor only lets the class extend Projectile so that getUUID and getOwner can be
     * called.
     */
    private MagicArrowProjectileMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    // Replaces the UNSTABLE_ENDER trail particle with a recolored one, using the caster
    // UUID registered for this arrow in EntityCasterRegistry.
    @org.spongepowered.asm.mixin.injection.Redirect(
            method = "trailParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;UNSTABLE_ENDER:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private ParticleOptions torvotor$recolorTrail() {
        // The registry is keyed by the arrow's own UUID rather than by its owner, and its result
        // goes to RecolorClientState without a null check.
        java.util.UUID casterId =
                com.torvotor.client.EntityCasterRegistry.get(getUUID());
        Vector3f color = RecolorClientState.recolorAsset(casterId, RecolorSchool.ENDER, UNSTABLE_ENDER_BASE_COLOR);
        return new RecolorableUnstableEnderOptions(color);
    }

    // Replaces the particle passed to spawnParticles on impact with a recolored unstable ender particle.
    @org.spongepowered.asm.mixin.injection.ModifyArg(
            method = "impactParticles",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
            index = 1
    )
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        // A missing or non-living owner becomes a null caster for recolorAsset.
        Entity owner = getOwner();
        LivingEntity caster = owner instanceof LivingEntity livingOwner ? livingOwner : null;
        // The original argument is ignored, so every particle passed to this spawnParticles call
        // becomes a recolored unstable ender particle, whatever its type.
        return new RecolorableUnstableEnderOptions(CasterRecolor.recolorAsset(
                caster, RecolorSchool.ENDER, UNSTABLE_ENDER_BASE_COLOR));
    }
}
