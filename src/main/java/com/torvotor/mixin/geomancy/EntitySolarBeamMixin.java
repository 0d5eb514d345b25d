/*
 * Recolors the client-side particles of extended solar beams to the caster's holy hue. Every
 * Level.addParticle in tick is bracketed by a stash and a clear of PendingParticleHue, for the
 * particle constructor mixins to consume. Explosion particles are instead redirected to the mod's
 * recolorable flame or lava types carrying the hue. Plain EntitySolarBeam instances, server ticks
 * and casters that can't be resolved all keep the original particles.
 */
package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.server.entity.effects.EntitySolarBeam;
import com.gametechbc.gtbcs_geomancy_plus.entity.extended.projectiles.ExtendedSolarBeamEntity;
import com.torvotor.RecolorSchool;
import com.torvotor.client.PendingParticleHue;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Solar beam ({@link EntitySolarBeam}), only for {@link ExtendedSolarBeamEntity}. Stashes the caster's
 * chosen hue across the {@code Level.addParticle} call in {@code tick()}, and redirects the explosion
 * particles to the recolorable flame and lava particles.
 */
@Mixin(value = EntitySolarBeam.class, remap = true)
public abstract class EntitySolarBeamMixin {

    /**
     * With no ordinal, this matches every addParticle call in tick, so each call in tick gets its
     * own stash before it.
     */
    @Inject(method = "tick", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V",
            shift = At.Shift.BEFORE))
    private void torvotor$stashOrbHue(CallbackInfo ci) {
        if ((Object) this instanceof ExtendedSolarBeamEntity ex && ex.level().isClientSide) {
            // The caster is looked up by entity ID in the current client level; a missing level or
            // an unloaded caster gives null, and so a NaN hue that leaves particles untinted.
            Entity casterEntity = Minecraft.getInstance().level == null ? null
                    : Minecraft.getInstance().level.getEntity(ex.getCasterID());
            float hue = casterEntity == null ? Float.NaN
                    : RecolorClientState.chosenHue(casterEntity.getUUID(), RecolorSchool.HOLY);
            PendingParticleHue.set(hue);
        }
    }

    /**
     * Paired with the stash above, this clears the hue after each addParticle call, so only that
     * call's particle sees it.
     */
    @Inject(method = "tick", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V",
            shift = At.Shift.AFTER))
    private void torvotor$clearPendingHue(CallbackInfo ci) {
        if ((Object) this instanceof ExtendedSolarBeamEntity ex && ex.level().isClientSide) {
            PendingParticleHue.set(Float.NaN);
        }
    }

    /**
     * Replaces every addParticle call in spawnExplosionParticles, so each branch below must still
     * spawn exactly one particle.
     */
    @Redirect(method = "spawnExplosionParticles", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    private void torvotor$recolorImpactFire(Level level, ParticleOptions options,
                                                 double x, double y, double z, double xd, double yd, double zd) {
        if ((Object) this instanceof ExtendedSolarBeamEntity ex && ex.level().isClientSide) {
            Entity casterEntity = Minecraft.getInstance().level == null ? null
                    : Minecraft.getInstance().level.getEntity(ex.getCasterID());
            float hue = casterEntity == null ? Float.NaN
                    : RecolorClientState.chosenHue(casterEntity.getUUID(), RecolorSchool.HOLY);
            // With no known hue, the original particle options are spawned unchanged.
            if (Float.isNaN(hue)) {
                level.addParticle(options, x, y, z, xd, yd, zd);
                return;
            }
            // Only the vanilla LAVA options map to recolorable lava; any other options, whatever
            // their type, become recolorable flame with the caster's hue.
            ParticleOptions recolored = options == ParticleTypes.LAVA
                    ? TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_LAVA, hue)
                    : TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FLAME, hue);
            level.addParticle(recolored, x, y, z, xd, yd, zd);
            return;
        }
        // Plain solar beams and the server side reach here and spawn exactly what the original
        // code asked for.
        level.addParticle(options, x, y, z, xd, yd, zd);
    }
}
