/*
 * Steers Cursed Revenants' summon spawn and both of its particle emitters through
 * TravelopticsAqua, each time with the ICE school. In onCast, the addFreshEntity call goes to
 * spawnSynced and the MagicManager burst is made again with substituted options. In
 * onServerCastTick, the cylinder emitter gets the same treatment. Every handler takes the original
 * call's arguments first and then the enclosing method's parameters, which is where the caster
 * comes from. Both particle handlers call hueOf with the caster and ICE, so the cast burst and the
 * ticking cylinder get their hue the same way.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.ice.CursedRevenantsSpell;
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
 * Cursed Revenants (Ice). Three redirects:
 * <ul>
 *   <li>the summon spawn goes through the synced spawn;</li>
 *   <li>the cast-time {@code MagicManager.spawnParticles} call gets
 *       recolored options;</li>
 *   <li>the ticking {@code CylinderParticleManager.spawnParticles} call
 *       gets the same recolored options.</li>
 * </ul>
 * Both recolors use the caster's hue so they agree.
 */
@Mixin(value = CursedRevenantsSpell.class, remap = false)
public abstract class CursedRevenantsSpellMixin {

    /** Redirect {@code level.addFreshEntity(revenant)} → {@code TravelopticsAqua.spawnSynced(level, revenant, caster, ICE)}. */
    @Redirect(
            method = "onCast",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"
            )
    )
    private boolean torvotor$syncSummon(Level level, Entity spawned,
            Level levelArg, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The boolean from spawnSynced replaces addFreshEntity's result, so whatever onCast does
        // with that result follows the synced spawn. The spawned revenant is passed along as
        // received.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.ICE);
    }

    /** Redirect the cast {@code MagicManager.spawnParticles(level, options, ...)} → recolored {@code options}. */
    @Redirect(
            method = "onCast",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles("
                            + "Lnet/minecraft/world/level/Level;"
                            + "Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"
            )
    )
    private void torvotor$recolorCastParticles(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force,
            Level levelArg, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Position, count, spread, speed and the force flag are forwarded in their original order.
        // The target descriptor and this handler's leading parameters must match the call's
        // signature, or the redirect cannot be applied. Any change to the spawnParticles signature
        // has to be mirrored here.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ICE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /** Redirect the tick's cylinder emitter → the same substituted {@code options}. */
    @Redirect(
            method = "onServerCastTick",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;spawnParticles("
                            + "Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;I"
                            + "Lnet/minecraft/core/particles/ParticleOptions;"
                            + "Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDD)V"
            )
    )
    private void torvotor$recolorTick(Level level, Entity around, int count, ParticleOptions options,
                                           ParticleDirection direction, double radius, double height, double offset,
                                           Level levelArg, int spellLevel, LivingEntity caster, MagicData magicData) {
        // Radius, height and offset are forwarded untouched, so the cylinder's geometry stays the
        // same. Only the particle options differ, computed from the tick's caster with the ICE
        // school, just as the cast burst does.
        CylinderParticleManager.spawnParticles(level, around, count,
                TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ICE)),
                direction, radius, height, offset);
    }
}
