/*
 * Routes Cursed Minefield's mine spawn in onCast and the sphere particle call in onServerCastTick
 * through TravelopticsAqua helpers, both with the ENDER school. Each redirect handler takes the
 * original call's arguments first and then the enclosing method's parameters, which is how the
 * caster reaches it. The spawn handler returns spawnSynced's boolean in place of addFreshEntity's
 * result. The tick handler makes the particle call again with only the options swapped.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.api.particle.SphereParticleManager;
import com.gametechbc.traveloptics.spells.ender.CursedMinefieldSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Cursed Minefield (Ender). Redirect the mine spawn to a synced spawn, and
 * redirect the cast tick's particle call to recolor the options.
 */
@Mixin(value = CursedMinefieldSpell.class, remap = false)
public abstract class CursedMinefieldSpellMixin {

    /** Redirect {@code level.addFreshEntity(mine)} → {@code TravelopticsAqua.spawnSynced(level, mine, caster, ENDER)}. */
    @Redirect(
            method = "onCast",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"
            )
    )
    private boolean torvotor$syncMines(Level level, Entity spawned,
            Level levelArg, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The caster comes from onCast's own parameters, not from the mine. The returned boolean
        // stands in for addFreshEntity's result, so onCast sees whatever spawnSynced reports.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.ENDER);
    }

    /** Redirect the cast tick's {@code SphereParticleManager.spawnParticles(level, entity, count, options, direction, radius)} → recolored {@code options}. */
    @Redirect(
            method = "onServerCastTick",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;spawnParticles("
                            + "Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;I"
                            + "Lnet/minecraft/core/particles/ParticleOptions;"
                            + "Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;D)V"
            )
    )
    private void torvotor$recolorTick(Level level, Entity around, int count, ParticleOptions options,
                                           ParticleDirection direction, double radius,
                                           Level levelArg, int spellLevel, LivingEntity caster, MagicData magicData) {
        // Count, direction and radius pass through unchanged, so the sphere keeps its shape and
        // size. Only the options are swapped, using the hue looked up from the tick's caster with
        // ENDER passed as the school.
        SphereParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ENDER)),
                direction, radius);
    }
}
