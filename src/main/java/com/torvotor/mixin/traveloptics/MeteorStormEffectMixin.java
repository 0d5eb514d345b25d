/*
 * Ties the Meteor Storm effect's particles and spawned entities to the caster's FIRE hue. The
 * effect has two spawning paths, summonProjectiles and summonFlareBombs, and each gets a matching
 * pair of redirects. One pair swaps the particle options passed to MagicManager.spawnParticles for
 * hue-carrying ones. The other pair hands each new entity to TravelopticsAqua.spawnSynced instead
 * of adding it to the level directly. Each handler reads the caster from the trailing parameters,
 * which mirror the redirected method's own (ServerLevel, LivingEntity) arguments.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.effects.MeteorStormEffect;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors {@link MeteorStormEffect}'s particles by the caster's FIRE hue
 * ({@link TravelopticsAqua#hueOf}) and spawns its projectiles and flare bombs
 * through {@link TravelopticsAqua#spawnSynced}.
 *
 * <ul>
 *   <li>{@code summonProjectiles} — {@code MagicManager.spawnParticles} and the
 *       {@code addFreshEntity} entity spawn.</li>
 *   <li>{@code summonFlareBombs} — the same two calls.</li>
 * </ul>
 */
@Mixin(value = MeteorStormEffect.class,
       remap = false)
public abstract class MeteorStormEffectMixin {

    /**
     * With no ordinal, every spawnParticles call in summonProjectiles is redirected. The handler
     * parameters after force are summonProjectiles' own arguments, which Mixin appends so the
     * caster can be reached.
     */
    @Redirect(method = "summonProjectiles",
        at = @At(value = "INVOKE",
                 target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                        + "spawnParticles(Lnet/minecraft/world/level/Level;"
                        + "Lnet/minecraft/core/particles/ParticleOptions;"
                        + "DDDIDDDDZ)V"))
    private void torvotor$recolorProjectilesMM(
            net.minecraft.world.level.Level level,
            net.minecraft.core.particles.ParticleOptions options,
            double x, double y, double z, int count,
            double dx, double dy, double dz, double speed, boolean force,
            ServerLevel sl, LivingEntity caster) {
        // Every original argument except the options is forwarded unchanged. Only the particle
        // options are exchanged, for ones substituted with the hue that hueOf resolves for the
        // caster under FIRE.
        io.redspace.ironsspellbooks.capabilities.magic.MagicManager.spawnParticles(
                level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * addFreshEntity is the entity add call. Routing it through spawnSynced lets the spawned projectile
     * carry the caster's FIRE hue instead of only being added to the level.
     */
    @Redirect(method = "summonProjectiles",
        at = @At(value = "INVOKE",
                 target = "Lnet/minecraft/server/level/ServerLevel;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncProjectile(ServerLevel level,
            net.minecraft.world.entity.Entity spawned,
            ServerLevel sl, LivingEntity caster) {
        // The boolean from spawnSynced replaces addFreshEntity's result, so summonProjectiles
        // still sees whether the entity was added.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.FIRE);
    }

    /**
     * Mirrors the projectile particle redirect for summonFlareBombs, again matching each
     * spawnParticles call there and reading the caster from that method's trailing arguments.
     */
    @Redirect(method = "summonFlareBombs",
        at = @At(value = "INVOKE",
                 target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                        + "spawnParticles(Lnet/minecraft/world/level/Level;"
                        + "Lnet/minecraft/core/particles/ParticleOptions;"
                        + "DDDIDDDDZ)V"))
    private void torvotor$recolorFlareMM(
            net.minecraft.world.level.Level level,
            net.minecraft.core.particles.ParticleOptions options,
            double x, double y, double z, int count,
            double dx, double dy, double dz, double speed, boolean force,
            ServerLevel sl, LivingEntity caster) {
        // Same substitution as for projectiles: the FIRE hue of the caster, with position, count,
        // spread, speed and force passed straight through.
        io.redspace.ironsspellbooks.capabilities.magic.MagicManager.spawnParticles(
                level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.FIRE)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /**
     * Covers each addFreshEntity call in summonFlareBombs, so flare bombs go through the same
     * synced spawn as projectiles.
     */
    @Redirect(method = "summonFlareBombs",
        at = @At(value = "INVOKE",
                 target = "Lnet/minecraft/server/level/ServerLevel;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncFlare(ServerLevel level,
            net.minecraft.world.entity.Entity spawned,
            ServerLevel sl, LivingEntity caster) {
        // The flare bomb is spawned with the caster and FIRE school, so its hue matches the meteor
        // particles around it.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.FIRE);
    }
}
