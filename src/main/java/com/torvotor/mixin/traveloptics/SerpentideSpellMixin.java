/*
 * Routes the Serpentide spell's particle bursts through TravelopticsAqua.substitute with a hue,
 * and spawns the serpent through spawnSynced. Caster-side particle methods capture the caster as
 * an argument and ask hueOf directly. The serpent completion method only has a position, so onCast
 * stashes the caster at its start and that method reads stashedHue. The stash therefore has to be
 * filled by an onCast before serpent completion particles spawn, or they take whatever hue the
 * stash currently holds.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.aqua.SerpentideSpell;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Recolor Traveloptics' Serpentide spell: its particles take the caster's
// hue, and the spawned serpent entity is synced with that hue.
@Mixin(value = SerpentideSpell.class, remap = false)
public abstract class SerpentideSpellMixin {
    // Paths with the caster in scope resolve the hue from the caster directly.
    @Redirect(method = "spawnCasterCastCompletionEffects",
        at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCasterEffects(Level level, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force, Level outerLevel, LivingEntity caster) {
        // Each redirect receives the original spawnParticles arguments followed by the enclosing
        // method's own arguments (here the level and caster), which is how the caster is reached;
        // only the options are swapped and every other argument is forwarded unchanged.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster)), x, y, z, count, dx, dy, dz, speed, force);
    }
    /**
     * Without an ordinal, this redirect applies to every spawnParticles call in
     * spawnCastingBubbles.
     */
    @Redirect(method = "spawnCastingBubbles",
        at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCastingBubbles(Level level, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force, Level outerLevel, LivingEntity caster) {
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster)), x, y, z, count, dx, dy, dz, speed, force);
    }
    /**
     * Same substitution for the roar particles, again taking the hue from the caster argument of
     * spawnCastingRoarParticles.
     */
    @Redirect(method = "spawnCastingRoarParticles",
        at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorRoar(Level level, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force, Level outerLevel, LivingEntity caster) {
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster)), x, y, z, count, dx, dy, dz, speed, force);
    }
    // The serpent completion effects have no caster in scope -- the hue
    // comes from the caster stashed in onCast.
    @Redirect(method = "spawnSerpentCastCompletionEffects",
        at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorSerpentEffects(Level level, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force, Level outerLevel, Vec3 pos) {
        // The trailing Vec3 is the enclosing method's position argument; with no entity available,
        // the hue comes from stashedHue alone.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options, TravelopticsAqua.stashedHue()), x, y, z, count, dx, dy, dz, speed, force);
    }
    // Stash the caster at the start of the cast so its hue is available to
    // the completion effects.
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$stashCastCaster(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData, CallbackInfo ci) {
        // HEAD places the stash before anything in onCast's body runs.
        TravelopticsAqua.stashCaster(caster);
    }
    // Spawn the serpent entity synced with the caster's hue.
    @Redirect(method = "onCast",
        at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncSerpent(Level level, Entity entity, Level  outerLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The caster is stashed again right before the spawn, so the stash holds this caster at
        // the moment the serpent enters the world.
        TravelopticsAqua.stashCaster(caster);
        // onCast receives spawnSynced's boolean in place of addFreshEntity's result.
        return TravelopticsAqua.spawnSynced(level, entity, caster);
    }
}
