/*
 * Swaps the cluster's ambient drip particle for a recolorable obsidian tear. Each
 * Level.addParticle call inside spawnAmbientParticles is intercepted, and the particle it was
 * given is dropped. The tint is found by looking up this entity's UUID in the client caster
 * registry, then applying that caster's Geomancy choice to a fixed tear base color.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.crying_obsidian_cluster.CryingObsidianClusterEntity;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorableObsidianTearOptions;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Replaces the cluster's ambient drip particle with a
 * {@link RecolorableObsidianTearOptions} tinted to the caster's chosen
 * Geomancy color.
 */
@Mixin(value = CryingObsidianClusterEntity.class, remap = false)
public abstract class CryingObsidianClusterAmbientMixin {

    // Base color the obsidian tear is recolored from.
    private static final Vector3f OBSIDIAN_TEAR_BASE_COLOR = new Vector3f(0.51171875F, 0.03125F, 0.890625F);

    /**
     * Position and velocity are forwarded unchanged, so only the particle type and its color
     * differ from the original spawn.
     */
    @Redirect(
            method = "spawnAmbientParticles",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"
            )
    )
    private void torvotor$recolorDrip(Level level, ParticleOptions original, double x, double y, double z, double vx, double vy, double vz) {
        CryingObsidianClusterEntity self = (CryingObsidianClusterEntity) (Object) this;

        // The caster is found by this entity's UUID through the client-side registry, not through
        // an owner field on the entity.
        UUID casterId = EntityCasterRegistry.get(self.getUUID());
        Vector3f recolored = RecolorClientState.recolorAsset(casterId, RecolorSchool.GEOMANCY, OBSIDIAN_TEAR_BASE_COLOR);

        level.addParticle(new RecolorableObsidianTearOptions(recolored), x, y, z, vx, vy, vz);
    }
}
