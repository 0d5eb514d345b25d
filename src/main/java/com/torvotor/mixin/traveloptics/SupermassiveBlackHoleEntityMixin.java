/*
 * Rewrites the particle calls in SupermassiveBlackHoleEntity.createJet. Each Level.addParticle
 * call with the given descriptor becomes an addAlwaysVisibleParticle call whose type comes from
 * TravelopticsAqua.substitute, given the original type and this entity's hue.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.supernova.supermassive_black_hole.SupermassiveBlackHoleEntity;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the particles the black hole spawns in {@code createJet} with its entity hue.
 */
@Mixin(value = SupermassiveBlackHoleEntity.class, remap = false)
public abstract class SupermassiveBlackHoleEntityMixin {

    /**
     * Because addParticle is an instance call, the handler takes the Level receiver first and then
     * addParticle's arguments in order. Without an ordinal, each matching call in createJet is
     * covered.
     */
    @Redirect(
            method = "createJet",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;ZDDDDDD)V"
            )
    )
    private void torvotor$recolorJet(
            net.minecraft.world.level.Level level,
            net.minecraft.core.particles.ParticleOptions type,
            boolean override,
            double x,
            double y,
            double z,
            double dx,
            double dy,
            double dz
    ) {
        // The override flag, position and velocity are forwarded unchanged. Only the particle type
        // and the use of addAlwaysVisibleParticle differ from the original call.
        level.addAlwaysVisibleParticle(TravelopticsAqua.substitute(type, TravelopticsAqua.entityHueOf((Entity) (Object) this)), override, x, y, z, dx, dy, dz);
    }
}
