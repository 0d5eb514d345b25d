/*
 * Gives each Apex Harvest particle effect the caster's Eldritch hue by redirecting its spawn calls
 * and passing a substituted `ParticleOptions` on. Three handlers read the caster from the spawning
 * method's own parameters. The collection effect's method has no caster parameter, so it reads the
 * hue from the caster stored by the `onCast` head hook. That handler depends on the hook having
 * run before the collection particles spawn. All other spawn arguments, from position to count,
 * speed and force, pass through untouched.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.api.particle.SphereParticleManager;
import com.gametechbc.traveloptics.spells.eldritch.ApexHarvestSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolours the Apex Harvest spell's particles to the caster's Eldritch hue.
 *
 * Where the spawning method receives the caster, the hue is resolved from it directly. The collection
 * effect does not, so the caster is stashed at the head of {@code onCast} and its hue read back there.
 */
@Mixin(value = ApexHarvestSpell.class, remap = false)
public abstract class ApexHarvestSpellMixin {

    /**
     * Runs before the original `onCast` body, so anything spawned later in the cast can find this
     * caster through `stashedHue`.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$stashCast(Level world, int spellLevel, LivingEntity entity,
                                         CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        TravelopticsAqua.stashCaster(entity);
    }

    /** The ambient radius effect around the caster. */
    @Redirect(method = "spawnAmbientRadiusEffect", at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorAmbient(Level level, ParticleOptions options, double x, double y, double z,
                                              int count, double dx, double dy, double dz, double speed, boolean force,
                                              Level worldIn, Player caster) {
        // `level` is the spawn call's own argument and `worldIn` is the enclosing method's,
        // captured only so `caster` can be reached. `level` is the one used for the spawn.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ELDRITCH)), x, y, z, count, dx, dy, dz, speed, force);
    }

    /** The collection effect; uses the hue of the caster stashed at cast start. */
    @Redirect(method = "spawnApexCollectionEffect", at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCollection(Level level, ParticleOptions options, double x, double y, double z,
                                                 int count, double dx, double dy, double dz, double speed, boolean force) {
        // Has no captured trailing parameters, because the enclosing method supplies no caster and
        // the hue comes from the stash instead.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options, TravelopticsAqua.stashedHue(RecolorSchool.ELDRITCH)), x, y, z, count, dx, dy, dz, speed, force);
    }

    /** The rage explosion's {@code MagicManager} particles. */
    @Redirect(method = "spawnRageExplosion", at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorRageMM(Level level, ParticleOptions options, double x, double y, double z,
                                             int count, double dx, double dy, double dz, double speed, boolean force,
                                             Level worldIn, Player caster) {
        // With no ordinal, this redirect covers every matching `MagicManager.spawnParticles` call
        // inside `spawnRageExplosion`, and all of them get the same caster hue.
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ELDRITCH)), x, y, z, count, dx, dy, dz, speed, force);
    }

    /** ...and its {@code SphereParticleManager} sphere. */
    @Redirect(method = "spawnRageExplosion", at = @At(value = "INVOKE",
            target = "Lcom/gametechbc/traveloptics/api/particle/SphereParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;D)V"))
    private void torvotor$recolorRageSphere(Level level, Entity entity, int count, ParticleOptions options,
                                                 ParticleDirection direction, double scale,
                                                 Level worldIn, Player caster) {
        // Only the options are replaced; `entity`, `count`, `direction` and `scale` are handed to
        // `SphereParticleManager` unchanged.
        SphereParticleManager.spawnParticles(level, entity, count, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ELDRITCH)), direction, scale);
    }
}
