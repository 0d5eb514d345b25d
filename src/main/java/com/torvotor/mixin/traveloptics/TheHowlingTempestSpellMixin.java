package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.aqua.TheHowlingTempestSpell;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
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

/**
 * Recolor The Howling Tempest per caster. The spell spawns its particle
 * groups (charging lightning, circle lightning, rain clouds and storm
 * buildup) through {@code MagicManager.spawnParticles}, so each call site
 * gets a {@code @Redirect} that pipes the particle options through
 * {@link TravelopticsAqua#substitute}.
 *
 * <ul>
 *   <li>{@code spawnChargingLightning} — hue of the caster stashed at the
 *       start of {@code onServerCastTick}</li>
 *   <li>{@code spawnCircleLightning}, {@code spawnRainClouds},
 *       {@code spawnStormBuildupEffects} — hue of the caster passed to
 *       the method</li>
 *   <li>{@code spawnStormSpear} entity spawn — stashes the caster and
 *       spawns the spear through {@link TravelopticsAqua#spawnSynced}</li>
 * </ul>
 */
@Mixin(value = TheHowlingTempestSpell.class, remap = false)
public abstract class TheHowlingTempestSpellMixin {

    /**
     * Stash the casting caster at the top of {@code onServerCastTick}, so
     * redirects in methods without a caster parameter can look up the
     * caster's hue.
     */
    @Inject(
        method = "onServerCastTick",
        at = @At("HEAD")
    )
    private void torvotor$stashCastingCaster(
        Level world,
        int spellLevel,
        LivingEntity entity,
        MagicData playerMagicData,
        CallbackInfo ci
    ) {
        // Injected at HEAD so the stash is in place before any helper called during this tick
        // reads it; a later injection point would leave spawnChargingLightning using the previous
        // caster.
        TravelopticsAqua.stashCaster(entity);
    }

    /**
     * Redirect 1: {@code spawnChargingLightning} — the method has no
     * caster parameter, so the hue comes from the caster stashed in
     * {@code onServerCastTick}.
     */
    @Redirect(
        method = "spawnChargingLightning",
        at = @At(
            value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
        )
    )
    private void torvotor$recolorChargingLightning(
        Level level,
        ParticleOptions data,
        double x, double y, double z,
        int count,
        double offsetX, double offsetY, double offsetZ,
        double speed,
        boolean force
    ) {
        // The hue comes from whatever caster was last stashed, either at the start of
        // onServerCastTick or by the spear redirect. If another caster's tick ran in between, that
        // caster's hue is used.
        ParticleOptions recolored = TravelopticsAqua.substitute(data, TravelopticsAqua.stashedHue());
        // Every original argument except the particle options is forwarded unchanged, so count,
        // spread, speed and force behave exactly as before.
        MagicManager.spawnParticles(level, recolored, x, y, z, count, offsetX, offsetY, offsetZ, speed, force);
    }

    /**
     * Redirect 2: {@code spawnCircleLightning} — hue of the caster
     * parameter.
     */
    @Redirect(
        method = "spawnCircleLightning",
        at = @At(
            value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
        )
    )
    private void torvotor$recolorCircleLightning(
        Level level,
        ParticleOptions data,
        double x, double y, double z,
        int count,
        double offsetX, double offsetY, double offsetZ,
        double speed,
        boolean force,
        Level _workingLevel,
        LivingEntity caster,
        Vec3 _pos,
        double _radius,
        float _speedEmission
    ) {
        // The trailing parameters are the target method's own arguments, captured by the redirect.
        // Only the caster is used here. Their order and types must match spawnCircleLightning's
        // signature, or the redirect fails to apply.
        ParticleOptions recolored = TravelopticsAqua.substitute(data, TravelopticsAqua.hueOf(caster));
        // Without this call the original spawn would be lost, because the redirect fully replaces
        // it.
        MagicManager.spawnParticles(level, recolored, x, y, z, count, offsetX, offsetY, offsetZ, speed, force);
    }

    /**
     * Redirect 3: {@code spawnRainClouds} — hue of the caster parameter.
     */
    @Redirect(
        method = "spawnRainClouds",
        at = @At(
            value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
        )
    )
    private void torvotor$recolorRainClouds(
        Level level,
        ParticleOptions data,
        double x, double y, double z,
        int count,
        double offsetX, double offsetY, double offsetZ,
        double speed,
        boolean force,
        Level _workingLevel,
        LivingEntity caster,
        Vec3 _pos,
        double _radius,
        float _speedEmission,
        int _rainTickDuration,
        int _changeModels
    ) {
        // The parameter list must mirror spawnRainClouds exactly, including the two trailing ints.
        // A change to the target's signature breaks this redirect even though those ints are
        // unused.
        ParticleOptions recolored = TravelopticsAqua.substitute(data, TravelopticsAqua.hueOf(caster));
        MagicManager.spawnParticles(level, recolored, x, y, z, count, offsetX, offsetY, offsetZ, speed, force);
    }

    /**
     * Redirect 4: {@code spawnStormBuildupEffects} — same pattern as
     * rainClouds.
     */
    @Redirect(
        method = "spawnStormBuildupEffects",
        at = @At(
            value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
        )
    )
    private void torvotor$recolorBuildup(
        Level level,
        ParticleOptions data,
        double x, double y, double z,
        int count,
        double offsetX, double offsetY, double offsetZ,
        double speed,
        boolean force,
        Level _workingLevel,
        LivingEntity caster,
        Vec3 _pos,
        double _radius,
        float _speedEmission,
        int _circumference
    ) {
        // This is the same approach as the rain clouds redirect, but the captured list ends with a
        // single int to match spawnStormBuildupEffects.
        ParticleOptions recolored = TravelopticsAqua.substitute(data, TravelopticsAqua.hueOf(caster));
        MagicManager.spawnParticles(level, recolored, x, y, z, count, offsetX, offsetY, offsetZ, speed, force);
    }

    /**
     * Redirect 5: {@code spawnStormSpear} — the entity spawn. Stash the
     * caster and spawn the spear through the synced spawn helper.
     */
    @Redirect(
        method = "spawnStormSpear",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"
        )
    )
    private boolean torvotor$syncSpear(
        Level level,
        Entity entity,
        Level _workingLevel,
        LivingEntity caster,
        double _x, double _y, double _z,
        int _spellLevel,
        LivingEntity _targetEntity,
        Vec3 _fallbackVector
    ) {
        // The caster is stashed before the spawn so that code run during spawnSynced, or later
        // ticks, can look up this caster's hue.
        TravelopticsAqua.stashCaster(caster);
        // This replaces Level.addFreshEntity outright. Its boolean result becomes the result the
        // spell sees, so a failed spawn still reports false.
        return TravelopticsAqua.spawnSynced(level, entity, caster);
    }
}
