/*
 * Tints Traveloptics' Primordial Steed with the caster's NATURE hue, matching the Primal Pack
 * mixin. The summoned steed enters the world through TravelopticsAqua.spawnSynced. The particle
 * options of onCast and of each server cast tick run through TravelopticsAqua.substitute. No
 * fields are kept; each redirect reads the caster from the target method's arguments, appended
 * after the intercepted call's own.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.nature.PrimordialSteedSpell;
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
 * Traveloptics' Primordial Steed tinted to the caster's nature hue, the same
 * way as {@link PrimalPackSpellMixin}:
 * <ul>
 *   <li>the <b>summon</b> spawns through {@link TravelopticsAqua#spawnSynced};</li>
 *   <li>the <b>cast particles</b> are substituted;</li>
 *   <li>the <b>cast-tick cylinder particles</b> are substituted.</li>
 * </ul>
 */
@Mixin(value = PrimordialSteedSpell.class, remap = false)
public abstract class PrimordialSteedSpellMixin {
    /**
     * Replaces onCast's addFreshEntity. spawnSynced receives the level the spell called on, the
     * spawned entity, the caster and the NATURE school.
     */
    @Redirect(method = "onCast", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addFreshEntity("
                    + "Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncSummon(Level level, Entity spawned,
                                              Level l2, int spellLevel,
                                              LivingEntity caster,
                                              CastSource castSource,
                                              MagicData magicData) {
        // Its boolean goes back to onCast in place of addFreshEntity's result.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.NATURE);
    }

    /**
     * The trailing five parameters mirror onCast's signature exactly, which the redirect needs in
     * order to capture them.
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
        // Forwards all position, count, spread and speed arguments unchanged and swaps only the
        // options for the hue-substituted ones.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.NATURE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * The tick method's appended arguments differ from onCast's: level, spell level, caster and
     * magic data, with no cast source.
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
        // The cylinder spawn keeps its shape and count; only the options are substituted.
        CylinderParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.NATURE)),
                direction, particleSpawnRadius, height, entitySpeedInfluence);
    }

}
