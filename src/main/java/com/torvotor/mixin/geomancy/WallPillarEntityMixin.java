/*
 * Replaces each ambient drip particle the wall pillar spawns with an obsidian tear particle whose
 * color is the base tear color recolored by the caster's geomancy hue. The caster is found by the
 * pillar's UUID in the client caster registry.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.obsidian_wall_pillar.WallPillarEntity;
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
 * Replaces the wall pillar's ambient drip particles with obsidian tears recolored
 * by the caster's geomancy hue.
 */
@Mixin(value = WallPillarEntity.class, remap = false)
public abstract class WallPillarEntityMixin {

    /** Obsidian tear color: 131 / 256, 8 / 256, 228 / 256 */
    private static final Vector3f OBSIDIAN_TEAR_BASE_COLOR = new Vector3f(0.51171875f, 0.03125f, 0.890625f);

    /**
     * The original particle options are discarded, while position and speed pass through
     * unchanged, so only the color of each drip changes.
     */
    @Redirect(
            method = "spawnAmbientDripParticles",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorDrip(Level level, ParticleOptions options,
            double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        WallPillarEntity self = (WallPillarEntity) (Object) this;
        // The lookup runs on every drip rather than being cached, so each drip uses the registry's
        // entry at that moment.
        UUID casterId = EntityCasterRegistry.get(self.getUUID());
        Vector3f recolored = RecolorClientState.recolorAsset(casterId, RecolorSchool.GEOMANCY, OBSIDIAN_TEAR_BASE_COLOR);
        level.addParticle(new RecolorableObsidianTearOptions(recolored), x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
