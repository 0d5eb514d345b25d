package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.crying_obsidian_cluster.CryingObsidianClusterEntity;
import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.RecolorableObsidianTearOptions;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the cluster's explosion: the blastwave and the burst of obsidian
 * tears are tinted to the owner's chosen Geomancy color.
 */
@Mixin(value = CryingObsidianClusterEntity.class, remap = false)
public abstract class CryingObsidianClusterEntityMixin {

    // Base color the obsidian tear is recolored from.
    private static final Vector3f OBSIDIAN_TEAR_BASE_COLOR = new Vector3f(0.51171875F, 0.03125F, 0.890625F);

    /**
     * Redirecting the constructor means the original color argument still reaches this method and
     * is recolored, unlike the tear burst below, which starts from a fixed base color.
     */
    @Redirect(
            method = "explode",
            at = @At(
                    value = "NEW",
                    target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;",
                    remap = false
            )
    )
    private BlastwaveParticleOptions torvotor$recolorBlastwave(Vector3f color, float radius) {
        // The owner is resolved on the side running explode, so no client registry lookup is
        // needed here.
        LivingEntity owner = ((CryingObsidianClusterEntity) (Object) this).getOwner();
        Vector3f recolored = CasterRecolor.recolorAsset(owner, RecolorSchool.GEOMANCY, color);

        // Only the color changes; the radius passes through as given.
        return new BlastwaveParticleOptions(recolored, radius);
    }

    /** Replaces the second {@code spawnParticles} call (the tear burst) with recolored tear options. */
    @Redirect(
            method = "spawnExplosionParticles",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V",
                    remap = false,
                    ordinal = 1
            )
    )
    private void torvotor$recolorExplosionTear(Level level, ParticleOptions original, double x, double y, double z,
            int count, double xSpread, double ySpread, double zSpread, double speed, boolean force) {
        // Only the call with ordinal 1 is replaced; the first spawnParticles call in
        // spawnExplosionParticles keeps its original particle.
        LivingEntity owner = ((CryingObsidianClusterEntity) (Object) this).getOwner();
        Vector3f recolored = CasterRecolor.recolorAsset(owner, RecolorSchool.GEOMANCY, OBSIDIAN_TEAR_BASE_COLOR);

        // Count, spread, speed and the force flag are forwarded as-is so the burst keeps its
        // original shape.
        MagicManager.spawnParticles(level, new RecolorableObsidianTearOptions(recolored), x, y, z, count,
                xSpread, ySpread, zSpread, speed, force);
    }
}
