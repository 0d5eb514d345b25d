/*
 * Ties the Nocturnal Swarm spell's particles and summoned entity to the caster's BLOOD hue. In
 * onCast, the MagicManager particle burst is recolored, and the entity spawn is routed through
 * TravelopticsAqua.spawnSynced so the spawned entity carries the caster's hue. In
 * onServerCastTick, each CylinderParticleManager spawn is recolored the same way. Every handler
 * resolves the hue from the caster with hueOf under the BLOOD school. Each handler's trailing
 * parameters must match the signature of the method it sits in, which is why the two onCast
 * handlers and the tick handler list different captured arguments.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.spells.blood.NocturnalSwarmSpell;
import com.torvotor.RecolorSchool;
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
 * Recolors {@link NocturnalSwarmSpell}'s particles by the caster's BLOOD hue:
 *
 * <ul>
 *   <li>{@code onCast} — the {@code MagicManager.spawnParticles} call, and the
 *       {@code level.addFreshEntity} entity spawn, which goes through
 *       {@link TravelopticsAqua#spawnSynced}.</li>
 *   <li>{@code onServerCastTick} — the {@link CylinderParticleManager#spawnParticles} call.</li>
 * </ul>
 */
@Mixin(value = NocturnalSwarmSpell.class,
       remap = false)
public abstract class NocturnalSwarmSpellMixin {

    /**
     * Matches every MagicManager.spawnParticles call in onCast. The parameters after force are
     * onCast's own (Level, int, LivingEntity, CastSource, MagicData), captured to reach the
     * caster.
     */
    @Redirect(method = "onCast",
        at = @At(value = "INVOKE",
                 target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                        + "spawnParticles(Lnet/minecraft/world/level/Level;"
                        + "Lnet/minecraft/core/particles/ParticleOptions;"
                        + "DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level level, ParticleOptions options,
                                          double x, double y, double z, int count,
                                          double dx, double dy, double dz, double speed, boolean force,
                                          Level unused, int spellLevel,
                                          LivingEntity caster, CastSource castSource,
                                          MagicData magicData) {
        // Only the options are replaced, with a BLOOD-hued substitute. Position, count, spread,
        // speed and force pass through as the spell supplied them.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.BLOOD)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * Covers each Level.addFreshEntity call in onCast. This targets Level rather than ServerLevel,
     * since that is the type onCast calls it on.
     */
    @Redirect(method = "onCast",
        at = @At(value = "INVOKE",
                 target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncVesper(Level level, Entity spawned,
                                            Level unused, int spellLevel,
                                            LivingEntity caster, CastSource castSource,
                                            MagicData magicData) {
        // spawnSynced both adds the entity and links it to the caster's BLOOD hue. Its boolean
        // stands in for addFreshEntity's result.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.BLOOD);
    }

    /**
     * onServerCastTick has no CastSource parameter, so this handler captures only (Level, int,
     * LivingEntity, MagicData). A mismatch with the target method's parameter list would make the
     * redirect fail to apply.
     */
    @Redirect(method = "onServerCastTick",
        at = @At(value = "INVOKE",
                 target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;"
                        + "spawnParticles(Lnet/minecraft/world/level/Level;"
                        + "Lnet/minecraft/world/entity/Entity;"
                        + "ILnet/minecraft/core/particles/ParticleOptions;"
                        + "Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;"
                        + "DDD)V"))
    private void torvotor$recolorTick(Level level, Entity around, int count,
                                          ParticleOptions options,
                                          com.gametechbc.traveloptics.api.particle.ParticleDirection direction,
                                          double particleSpawnRadius, double height, double entitySpeedInfluence,
                                          Level unused, int spellLevel,
                                          LivingEntity caster, MagicData magicData) {
        // The cylinder spawn keeps its anchor entity, count, direction, radius, height and speed
        // influence. Only the particle options gain the caster's BLOOD hue, on every tick the
        // spell runs.
        CylinderParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.BLOOD)),
                direction, particleSpawnRadius, height, entitySpeedInfluence);
    }
}
