/*
 * Reroutes three calls inside the gyro slash spell. During onCast, MagicManager particle bursts
 * get their options swapped by TravelopticsAqua.substitute for the caster's hue, and
 * addFreshEntity goes through TravelopticsAqua's synced spawns. During onServerCastTick, the
 * sphere particle emitter gets the same substitution. Every path passes FIRE as the school, and
 * each handler forwards the original positional arguments unchanged, so only the particle type and
 * the spawn route differ from the base spell.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.api.particle.SphereParticleManager;
import com.gametechbc.traveloptics.entity.projectiles.gyro_slash.GyroSlashVisual;
import com.gametechbc.traveloptics.spells.fire.GyroSlashSpell;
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

// The spell's cast and per-tick particles take the caster's hue (fire by default), and the
// entities spawned on cast are synced via TravelopticsAqua.
@Mixin(value = GyroSlashSpell.class, remap = false)
public abstract class GyroSlashSpellMixin {

    /** Effect particles spawned during cast → recolored by the CASTER's hue. */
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
        // The parameters after overrideLimiter are onCast's own arguments captured by the
        // redirect, and the hue is drawn from the caster among them. The recolored burst keeps the
        // original position, count, spread, speed and limiter flag.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)),
                x, y, z, count, dx, dy, dz, speed, overrideLimiter);
    }

    /** Entities spawned on cast. A GyroSlashVisual is spawned via the broadcast path; any
     *  other entity is synced normally. */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncSlash(Level level, Entity entity, Level ctorLevel, int spellLevel,
                                            LivingEntity caster, CastSource castSource,
                                            MagicData magicData) {
        // The slash visual takes the broadcast variant, while any other entity takes the plain
        // synced spawn. Both pass the caster and FIRE, and the boolean they return goes back to
        // onCast as addFreshEntity's result.
        if (entity instanceof GyroSlashVisual) {
            return TravelopticsAqua.spawnSyncedBroadcast(level, entity, caster, RecolorSchool.FIRE);
        }
        return TravelopticsAqua.spawnSynced(level, entity, caster, RecolorSchool.FIRE);
    }

    /** Per-tick sphere particles → recolored by the CASTER's hue. */
    @Redirect(method = "onServerCastTick",
            at = @At(value = "INVOKE",
                     target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;"
                            + "Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/"
                            + "ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/"
                            + "ParticleDirection;D)V"))
    private void torvotor$recolorTick(Level level, Entity entity, int count,
                                           ParticleOptions particle, ParticleDirection direction,
                                           double radius, Level ctorLevel, int spellLevel,
                                           LivingEntity caster, MagicData magicData) {
        // onServerCastTick takes no CastSource, so the captured arguments end at MagicData. The
        // sphere emitter receives the same entity, count, direction and radius, with only the
        // particle substituted.
        SphereParticleManager.spawnParticles(level, entity, count,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)),
                direction, radius);
    }
}
