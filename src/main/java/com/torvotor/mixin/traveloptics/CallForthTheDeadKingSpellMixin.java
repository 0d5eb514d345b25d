/*
 * Recolors Call Forth the Dead King by its caster's hue under the blood school. The summoned
 * entity spawned on cast goes through spawnSynced so the color can follow it. The cylinder of
 * particles spawned on each server cast tick has its options swapped before it reaches
 * CylinderParticleManager.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.blood.CallForthTheDeadKingSpell;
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
 * Each handler's parameters after the redirected call's arguments copy its target method's
 * parameters to get the caster. onCast includes a CastSource and onServerCastTick does not, so
 * each list must follow its own target.
 */
@Mixin(value = CallForthTheDeadKingSpell.class, remap = false)
public abstract class CallForthTheDeadKingSpellMixin {

    /**
     * The summon is added through spawnSynced instead of addFreshEntity. Its boolean result is
     * handed back to onCast unchanged.
     */
    @Redirect(method = "onCast", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncKing(Level spawnLevel, Entity summon, Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        return TravelopticsAqua.spawnSynced(spawnLevel, summon, caster, RecolorSchool.BLOOD);
    }

    /**
     * Radius, height and speed pass through as given. The substituted options are the only change
     * to the cylinder effect.
     */
    @Redirect(method = "onServerCastTick", at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDD)V"))
    private void torvotor$recolorTick(Level castLevel, Entity entity, int count, ParticleOptions options, ParticleDirection direction, double radius, double height, double speed, Level level, int spellLevel, LivingEntity caster, MagicData playerMagicData) {
        CylinderParticleManager.spawnParticles(castLevel, entity, count, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.BLOOD)), direction, radius, height, speed);
    }
}
