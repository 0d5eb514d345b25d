/*
 * Hooks two points of GalenaMarkEntity: the addFreshEntity call in applyMarkToEntity, where a new
 * mark enters the world, and the spawnParticles call in triggerMagneticBlast. A mark from a living
 * caster is spawned through TravelopticsAqua.spawnSynced with the lightning school. The blast
 * later reads its hue from the mark itself via entityHueOf, not from a caster.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.misc.galena_mark.GalenaMarkEntity;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Ties spawned marks to their caster's lightning hue and recolors the magnetic blast particles by
// the mark's hue.
@Mixin(value = GalenaMarkEntity.class, remap = false)
public abstract class GalenaMarkEntityMixin {

    /** Spawns the mark synced to a living caster's lightning hue; other casters spawn it normally. */
    @Redirect(method = "applyMarkToEntity",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private static boolean torvotor$syncMark(Level level, net.minecraft.world.entity.Entity mark,
                                                  net.minecraft.world.entity.Entity targetA,
                                                  net.minecraft.world.entity.Entity caster,
                                                  boolean isAzure, float ailment, float detDamage) {
        // After the redirected call's own arguments, the handler captures applyMarkToEntity's
        // arguments. Because caster is typed Entity, the pattern match both filters and casts.
        if (caster instanceof net.minecraft.world.entity.LivingEntity livingCaster) {
            return TravelopticsAqua.spawnSynced(level, mark, livingCaster, RecolorSchool.LIGHTNING);
        }
        // A non-living or null caster fails the instanceof check and falls through to a plain
        // spawn, so the mark still appears.
        return level.addFreshEntity(mark);
    }

    /**
     * This handler is non-static because triggerMagneticBlast runs on a mark instance, and this is
     * that mark.
     */
    @Redirect(method = "triggerMagneticBlast",
            at = @At(value = "INVOKE",
                     target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorBlast(Level level, ParticleOptions particle,
                                            double x, double y, double z, int count,
                                            double xSpeed, double ySpeed, double zSpeed,
                                            double speed, boolean force) {
        // The cast through Object lets the mixin instance be treated as the entity it is applied
        // to at runtime.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substituteDual(particle, TravelopticsAqua.entityHueOf((net.minecraft.world.entity.Entity) (Object) this)),
                x, y, z, count, xSpeed, ySpeed, zSpeed, speed, force);
    }
}
