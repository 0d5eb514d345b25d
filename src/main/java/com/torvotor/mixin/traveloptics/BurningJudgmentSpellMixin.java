/*
 * Recolors Burning Judgment by its caster's hue under the fire school. The changes cover the
 * sphere of particles on cast, the sphere repeated on every server cast tick, and the flame strike
 * entity the spell spawns. The particle hooks swap options inside SphereParticleManager calls. The
 * strike goes through spawnSynced so its hue can reach the entity.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.api.particle.SphereParticleManager;
import com.gametechbc.traveloptics.spells.fire.BurningJudgmentSpell;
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
 * The handlers append the target methods' own parameters to read the caster. Those lists differ
 * per method; onServerCastTick, for example, has no CastSource. Each one must match its target
 * exactly or the injection will fail.
 */
@Mixin(value = BurningJudgmentSpell.class, remap = false)
public abstract class BurningJudgmentSpellMixin {

    /**
     * The entity, count, direction and radius are forwarded unchanged. Only the options are
     * replaced, using hueOf with the fire school.
     */
    @Redirect(method = "onCast", at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;D)V"))
    private void torvotor$recolorCastSphere(Level castLevel, Entity entity, int count, ParticleOptions options, ParticleDirection direction, double radius, Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        SphereParticleManager.spawnParticles(castLevel, entity, count, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)), direction, radius);
    }

    /**
     * This does the same substitution as the cast sphere, applied on each server cast tick. The
     * sphere therefore keeps the caster's hue for the whole cast, not just the first burst.
     */
    @Redirect(method = "onServerCastTick", at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;D)V"))
    private void torvotor$recolorTickSphere(Level castLevel, Entity entity, int count, ParticleOptions options, ParticleDirection direction, double radius, Level level, int spellLevel, LivingEntity caster, MagicData playerMagicData) {
        SphereParticleManager.spawnParticles(castLevel, entity, count, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)), direction, radius);
    }

    /**
     * The long parameter list mirrors spawnFlameStrike's signature so that the caster sits at the
     * right position. The boolean from spawnSynced stands in for addFreshEntity's result.
     */
    @Redirect(method = "spawnFlameStrike", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncStrike(Level spawnLevel, Entity flameStrike, double x, double y, double z, double radius, float height, int formTime, int duration, int life, Level level, float damage, boolean fade, LivingEntity caster, int spellLevel) {
        return TravelopticsAqua.spawnSynced(spawnLevel, flameStrike, caster, RecolorSchool.FIRE);
    }
}
