/*
 * Tints Traveloptics' Primal Pack with the caster's NATURE hue through three redirects. Summoned
 * entities enter the world through TravelopticsAqua.spawnSynced instead of addFreshEntity.
 * Particle options in onCast and onServerCastTick pass through TravelopticsAqua.substitute. Each
 * handler reads the caster from the target method's arguments, which Mixin appends after the
 * intercepted call's own, so no state is kept between calls.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.nature.PrimalPackSpell;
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
 * Traveloptics' Primal Pack tinted to the caster's nature hue:
 * <ul>
 *   <li>the <b>summons</b> spawn through {@link TravelopticsAqua#spawnSynced};</li>
 *   <li>the <b>cast particles</b> are substituted;</li>
 *   <li>the <b>cast-tick cylinder particles</b> are substituted.</li>
 * </ul>
 */
@Mixin(value = PrimalPackSpell.class, remap = false)
public abstract class PrimalPackSpellMixin {
    /** Spawns the summoned entities synced with the caster's hue. */
    @Redirect(method = "onCast", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addFreshEntity("
                    + "Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncSummon(Level level, Entity spawned,
                                              Level l2, int spellLevel,
                                              LivingEntity caster,
                                              CastSource castSource,
                                              MagicData magicData) {
        // Whatever spawnSynced returns replaces addFreshEntity's boolean, so onCast treats it as
        // the spawn result. The level used is the one the call was made on, not the onCast
        // parameter.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.NATURE);
    }

    /**
     * Covers every MagicManager.spawnParticles call in onCast. The five trailing parameters are
     * onCast's own arguments and must match its signature for the redirect to apply.
     */
    @Redirect(method = "onCast", at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                    + "spawnParticles(Lnet/minecraft/world/level/Level;"
                    + "Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCastParticles(Level level, ParticleOptions options,
                                                    double x, double y, double z,
                                                    int count, double dx, double dy, double dz,
                                                    double speed, boolean force,
                                                    Level l2, int spellLevel,
                                                    LivingEntity caster,
                                                    CastSource castSource,
                                                    MagicData magicData) {
        // Only the options change. The hue is computed on each call from the caster and NATURE.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.NATURE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * onServerCastTick takes no cast source, so the appended list here is level, spell level,
     * caster and magic data.
     */
    @Redirect(method = "onServerCastTick", at = @At(value = "INVOKE",
            target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;"
                    + "spawnParticles(Lnet/minecraft/world/level/Level;"
                    + "Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/"
                    + "particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/"
                    + "particle/ParticleDirection;DDD)V"))
    private void torvotor$recolorTick(Level level, Entity around, int count,
                                           ParticleOptions options, ParticleDirection direction,
                                           double particleSpawnRadius, double height, double entitySpeedInfluence,
                                           Level l2, int spellLevel,
                                           LivingEntity caster, MagicData magicData) {
        // Applies the same substitution to the cylinder spawner's options. Count, direction, spawn
        // radius, height and speed influence are forwarded as given.
        CylinderParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.NATURE)),
                direction, particleSpawnRadius, height, entitySpeedInfluence);
    }

}
