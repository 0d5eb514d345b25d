/*
 * Reroutes three calls in the herald of acropolis spell. The MagicManager particle bursts in
 * onCast and the CylinderParticleManager bursts in onServerCastTick have their particle options
 * passed through TravelopticsAqua.substitute with the caster's hue. The addFreshEntity calls in
 * onCast go through TravelopticsAqua.spawnSynced. Unlike the fire and ice spell hooks, every call
 * here uses the hueOf and spawnSynced overloads that take no RecolorSchool, so no default school
 * is named for this spell.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.aqua.HeraldOfAcropolisSpell;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the spell's cast and per-tick particles by the caster's hue and syncs the
 * entities spawned on cast.
 */
@Mixin(value = HeraldOfAcropolisSpell.class, remap = false)
public abstract class HeraldOfAcropolisSpellMixin {

    /** Particles spawned during cast → recolored by the caster's hue. */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                     target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;"
                            + "Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level level, ParticleOptions options, double x, double y,
                                           double z, int count, double dx, double dy, double dz,
                                           double speed, boolean overrideLimiter, Level ctorLevel,
                                           int spellLevel, LivingEntity caster, CastSource castSource,
                                           MagicData magicData) {
        // The parameters after overrideLimiter are onCast's arguments captured by the redirect.
        // Position, count, spread, speed and the limiter flag go through untouched, so only the
        // particle type changes.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster)),
                x, y, z, count, dx, dy, dz, speed, overrideLimiter);
    }

    /** Entities spawned on cast → synced with the caster's hue. */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncSummon(Level level, Entity entity, Level innerLevel, int spellLevel,
                                             LivingEntity caster, CastSource castSource,
                                             MagicData magicData) {
        // Every entity onCast adds takes this route, whatever its type. The boolean from
        // spawnSynced is returned to onCast as addFreshEntity's result, and the entity is spawned
        // into the receiver level.
        return TravelopticsAqua.spawnSynced(level, entity, caster);
    }

    /** Per-tick cylinder particles → recolored by the caster's hue. */
    @Redirect(method = "onServerCastTick",
            at = @At(value = "INVOKE",
                     target = "Lcom/gametechbc/traveloptics/api/particle/"
                            + "CylinderParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;"
                            + "Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/"
                            + "ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/"
                            + "ParticleDirection;DDD)V"))
    private void torvotor$recolorCastTick(Level level, Entity entity, int count,
                                               ParticleOptions particle, ParticleDirection direction,
                                               double yScale, double velocity, double ySpeed, Level ctorLevel,
                                               int spellLevel, LivingEntity caster, MagicData magicData) {
        // The captured arguments end at MagicData because onServerCastTick takes no CastSource.
        // yScale, velocity and ySpeed reach the cylinder emitter in their original order, and the
        // hue is looked up again on every call.
        CylinderParticleManager.spawnParticles(level, entity, count,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.hueOf(caster)),
                direction, yScale, velocity, ySpeed);
    }
}
