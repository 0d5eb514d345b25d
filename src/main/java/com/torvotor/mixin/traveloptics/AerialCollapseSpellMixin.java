package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.CylinderParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.nature.AerialCollapseSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsEffectHueTracker;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.entity.spells.target_area.TargetedAreaEntity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the Nature spell Aerial Collapse with the caster's hue:
 *
 * <ol>
 *   <li>The visual entity spawned in {@code onCast} is spawned through
 *       {@link TravelopticsAqua} so its hue is synced.</li>
 *   <li>Particles spawned via {@code MagicManager.spawnParticles} inside
 *       {@code onCast}.</li>
 *   <li>Cylinder particles spawned via
 *       {@code CylinderParticleManager.spawnParticles} inside {@code onCast}.</li>
 *   <li>Effects applied via {@code addEffect} in {@code onCast}, its lambda and
 *       {@code onServerCastTick} get their hue recorded in
 *       {@link TravelopticsEffectHueTracker}, which
 *       {@link AerialCollapseHelperEffectMixin} reads back.</li>
 *   <li>The target area ring created in {@code checkPreCastConditions}.</li>
 * </ol>
 */
@Mixin(value = AerialCollapseSpell.class, remap = false)
public abstract class AerialCollapseSpellMixin {

    /**
     * Static, so the last onCast caller on any instance wins. The lambda redirect is static and
     * cannot read instance fields, which is why this is not per-instance.
     */
    @Unique
    private static LivingEntity torvotor$caster;

    /** Capture the caster so the lambda redirect can record effects against it. */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                             CastSource castSource, MagicData playerMagicData,
                                             CallbackInfo ci) {
        // Set at HEAD so it is in place before the lambda runs inside onCast. It is never cleared,
        // so a lambda run later still sees the most recent caster.
        torvotor$caster = entity;
    }

    /**
     * Records the Nature hue of the captured caster for the effect applied in
     * the {@code onCast} lambda, then applies the effect unchanged.
     */
    @Redirect(method = "lambda$onCast$1",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private static boolean torvotor$recordLambdaEffect(LivingEntity receiver, MobEffectInstance instance) {
        // If onCast has not run yet the effect is still applied, just without a recorded hue,
        // which the helper effect then reads as NaN.
        if (torvotor$caster != null) {
            TravelopticsEffectHueTracker.recordEffect(receiver, torvotor$caster, RecolorSchool.NATURE, instance.getEffect().value());
        }
        return receiver.addEffect(instance);
    }

    /** Spawns the visual entity through {@link TravelopticsAqua} with the caster's Nature hue. */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncVisual(Level level, Entity entity,
                                             Level worldLevel, int spellLevel, LivingEntity caster,
                                             CastSource castSource, MagicData playerMagicData) {
        return TravelopticsAqua.spawnSynced(level, entity, caster, RecolorSchool.NATURE);
    }

    /** Blastwave particles, substituted with the caster's Nature hue. */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorBlastwave(Level level, ParticleOptions particleData,
                                                double x, double y, double z, int count,
                                                double deltaX, double deltaY, double deltaZ, double speed, boolean force,
                                                Level worldLevel, int spellLevel, LivingEntity caster,
                                                CastSource castSource, MagicData playerMagicData) {
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(particleData, TravelopticsAqua.hueOf(caster, RecolorSchool.NATURE)),
                x, y, z, count, deltaX, deltaY, deltaZ, speed, force);
    }

    /** Cylinder particles, substituted with the caster's Nature hue. */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/api/particle/CylinderParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDD)V"))
    private void torvotor$recolorBubbles(Level level, Entity entityToSpawnAround, int verticalOffset,
                                              ParticleOptions particleData, ParticleDirection particleDirection,
                                              double particleSpawnRadius, double height, double entitySpeedInfluence,
                                              Level worldLevel, int spellLevel, LivingEntity caster,
                                              CastSource castSource, MagicData playerMagicData) {
        CylinderParticleManager.spawnParticles(level, entityToSpawnAround, verticalOffset,
                TravelopticsAqua.substitute(particleData, TravelopticsAqua.hueOf(caster, RecolorSchool.NATURE)),
                particleDirection, particleSpawnRadius, height, entitySpeedInfluence);
    }

    /**
     * Effects applied in {@code onCast}: records the hue first, then applies the
     * effect unchanged.
     */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private boolean torvotor$recordCastEffects(LivingEntity receiver, MobEffectInstance instance,
                                                    Level worldLevel, int spellLevel, LivingEntity caster,
                                                    CastSource castSource, MagicData playerMagicData) {
        // The hue is recorded before the effect is added so that it already exists on the first
        // tick of the effect.
        TravelopticsEffectHueTracker.recordEffect(receiver, caster, RecolorSchool.NATURE, instance.getEffect().value());
        return receiver.addEffect(instance);
    }

    /**
     * Effects applied in {@code onServerCastTick}: records the hue there too,
     * then applies the effect unchanged.
     */
    @Redirect(method = "onServerCastTick",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"))
    private boolean torvotor$recordTickEffect(LivingEntity receiver, MobEffectInstance instance,
                                                   Level worldLevel, int spellLevel, LivingEntity entity,
                                                   MagicData playerMagicData) {
        TravelopticsEffectHueTracker.recordEffect(receiver, entity, RecolorSchool.NATURE, instance.getEffect().value());
        return receiver.addEffect(instance);
    }

    // --- Target area ring (checkPreCastConditions) ---------------------

    @Unique
    private LivingEntity torvotor$ringCaster;

    /** Capture the caster so the ring color can be recolored for it. */
    @Inject(method = "checkPreCastConditions", at = @At("HEAD"))
    private void torvotor$captureRingCaster(Level level, int spellLevel, LivingEntity entity,
                                                 MagicData playerMagicData, CallbackInfoReturnable<Boolean> cir) {
        // The instance field bridges checkPreCastConditions and the ring color helper, which
        // receives only the color int. It keeps the last caster until overwritten.
        torvotor$ringCaster = entity;
    }

    /** Recolors the color passed to {@code TargetedAreaEntity.createTargetAreaEntity}. */
    @Redirect(method = "checkPreCastConditions",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;createTargetAreaEntity(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;FILnet/minecraft/world/entity/Entity;)Lio/redspace/ironsspellbooks/entity/spells/target_area/TargetedAreaEntity;"))
    private TargetedAreaEntity torvotor$recolorRing(Level level, Vec3 centerPos, float radius,
                                                         int color, Entity cameraTarget) {
        return TargetedAreaEntity.createTargetAreaEntity(level, centerPos, radius,
                torvotor$ringColor(color), cameraTarget);
    }

    /** Splits the RGB int into 0..1 channels, recolors them for the ring caster and packs them back. */
    @Unique
    private int torvotor$ringColor(int color) {
        // Example: 0x33CC66 splits into 0.2, 0.8 and 0.4. Any alpha byte in the top bits is
        // dropped.
        org.joml.Vector3f original = new org.joml.Vector3f(
                ((color >> 16) & 0xFF) / 255.0f,
                ((color >> 8) & 0xFF) / 255.0f,
                (color & 0xFF) / 255.0f);
        org.joml.Vector3f recolored = com.torvotor.CasterRecolor.recolor(
                torvotor$ringCaster, RecolorSchool.NATURE, original);
        // Rounding restores exact channels for an unchanged color, e.g. 0.8 * 255 = 204. A channel
        // outside 0..1 would give a value past 0..255 that spills into the next channel when
        // packed.
        int r = Math.round(recolored.x() * 255.0f);
        int g = Math.round(recolored.y() * 255.0f);
        int b = Math.round(recolored.z() * 255.0f);
        // The packed result has no alpha bits, whatever the input carried.
        return (r << 16) | (g << 8) | b;
    }
}
