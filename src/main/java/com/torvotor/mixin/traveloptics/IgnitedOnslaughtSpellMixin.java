/*
 * Recolors what the Ignited Onslaught spell spawns by redirecting three calls inside the spell
 * class. Each handler is declared with the redirected call's arguments followed by the enclosing
 * method's parameters, which is how the caster reaches it. The caster's FIRE hue from
 * TravelopticsAqua.hueOf drives the particle substitution, and the same caster and school go to
 * spawnSynced for summons. The particle redirects rebuild the original call with only the particle
 * changed, so positions, counts, directions and speeds pass through unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.fire.IgnitedOnslaughtSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Ignited Onslaught (FIRE) — cast particles, summons, and the per-tick cylinder particles.
 *
 * <p>Three sites inside the spell class:
 *
 * <ol>
 *   <li>{@code onCast} — {@code MagicManager.spawnParticles}: {@code ParticleHelper.FIRE} is
 *       replaced by the vanilla flame particle, then substituted with the caster's fire hue.</li>
 *   <li>{@code onCast} — {@code Level#addFreshEntity}: summoned entities are spawned through
 *       {@link TravelopticsAqua#spawnSynced}.</li>
 *   <li>{@code onServerCastTick} — {@code CylinderParticleManager.spawnParticles}: recolored
 *       the same way as the cast particles.</li>
 * </ol>
 */
@Mixin(value = IgnitedOnslaughtSpell.class, remap = false)
public abstract class IgnitedOnslaughtSpellMixin {

    /**
     * The trailing Level, int, LivingEntity, CastSource and MagicData parameters must match
     * onCast's parameters in order; if that signature changes, this redirect no longer fits the
     * target.
     */
    @Redirect(
            method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V")
    )
    private void torvotor$recolorCast(Level level, ParticleOptions particle,
                                           double x, double y, double z,
                                           int count, double xDir, double yDir, double zDir,
                                           double speed, boolean force,
                                           Level world, int spellLevel, LivingEntity caster,
                                           CastSource castSource, MagicData magicData) {
        // This is an identity comparison: only the exact ParticleHelper.FIRE instance becomes
        // ParticleTypes.FLAME before substitution, and any other particle is substituted as given.
        ParticleOptions baseParticle = particle == ParticleHelper.FIRE ? ParticleTypes.FLAME : particle;
        // The hue is computed on every call with no caching here, from the caster that onCast
        // received.
        float hue = TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE);
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(baseParticle, hue), x, y, z, count, xDir, yDir, zDir, speed, force);
    }

    /** Synced summon (see {@link TravelopticsAqua#spawnSynced}). */
    @Redirect(
            method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z")
    )
    private boolean torvotor$syncSummons(Level level, Entity entity,
                                              Level world, int spellLevel, LivingEntity caster,
                                              CastSource castSource, MagicData magicData) {
        // The original addFreshEntity no longer runs, so spawning the summon depends entirely on
        // spawnSynced, and its boolean becomes the result onCast sees in place of
        // addFreshEntity's.
        return TravelopticsAqua.spawnSynced(level, entity, caster, RecolorSchool.FIRE);
    }

    /**
     * The captured list here is Level, int, LivingEntity and MagicData with no CastSource,
     * matching onServerCastTick's parameters rather than onCast's.
     */
    @Redirect(
            method = "onServerCastTick",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDD)V")
    )
    private void torvotor$recolorTick(Level level, Entity entity, int count,
                                           ParticleOptions particle, ParticleDirection dir,
                                           double radius, double height, double angle,
                                           Level world, int spellLevel, LivingEntity caster,
                                           MagicData magicData) {
        // The same FIRE-to-FLAME swap as in the cast burst, so the per-tick cylinder particles are
        // recolored from the same base as the onCast particles.
        ParticleOptions baseParticle = particle == ParticleHelper.FIRE ? ParticleTypes.FLAME : particle;
        float hue = TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE);
        // The entity, count, direction, radius, height and angle pass through unchanged; only the
        // particle differs from the original call.
        CylinderParticleManager.spawnParticles(level, entity, count, TravelopticsAqua.substitute(baseParticle, hue), dir, radius, height, angle);
    }
}
