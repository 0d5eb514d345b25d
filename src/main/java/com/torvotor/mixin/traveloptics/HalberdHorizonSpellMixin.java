/*
 * Reroutes two kinds of call inside the halberd horizon spell's onCast. Every addFreshEntity goes
 * through TravelopticsAqua.spawnSynced with the caster and the ICE school. Every
 * SphereParticleManager burst gets its particle options swapped via TravelopticsAqua.substitute
 * for the caster's hue. Positions, counts, directions and offsets pass through unchanged, so the
 * spell's geometry stays as the base code defines it.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.api.particle.SphereParticleManager;
import com.gametechbc.traveloptics.spells.ice.HalberdHorizonSpell;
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

// Entities spawned on cast are synced via TravelopticsAqua.spawnSynced, and the cast's sphere
// particles take the caster's hue (ice by default).
@Mixin(value = HalberdHorizonSpell.class, remap = false)
public abstract class HalberdHorizonSpellMixin {

    /** Entities spawned on cast → synced with the caster's hue. */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncHalberd(Level level, Entity entity, Level ctorLevel, int spellLevel,
                                      LivingEntity caster, CastSource castSource,
                                      MagicData magicData) {
        // No entity type is singled out: each entity onCast adds takes the same synced route, and
        // its boolean result is returned to onCast in place of addFreshEntity's.
        return TravelopticsAqua.spawnSynced(level, entity, caster, RecolorSchool.ICE);
    }

    /** Sphere particles spawned on cast → recolored by caster's hue. */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                     target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;"
                            + "Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/"
                            + "ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/"
                            + "ParticleDirection;D)V"))
    private void torvotor$recolorBurst(Level level, Entity entity, int count,
                                            ParticleOptions particle, ParticleDirection direction,
                                            double offset, Level ctorLevel, int spellLevel,
                                            LivingEntity caster, CastSource castSource,
                                            MagicData magicData) {
        // The captured parameters follow onCast's signature after the emitter's own arguments, and
        // the hue comes from the caster among them. hueOf is evaluated again for every burst
        // rather than cached.
        SphereParticleManager.spawnParticles(level, entity, count,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.hueOf(caster, RecolorSchool.ICE)),
                direction, offset);
    }
}
