/*
 * Tints the particles a lightning strike spawns during tick with its owner's lightning hue. Each
 * hook resolves the caster through torvotor$caster and passes it to CasterRecolor.recolorAsset
 * together with a base color. The shockwave options constructor is redirected so it receives the
 * recolored color. The particle argument of MagicManager.spawnParticles is swapped for zap and
 * electric-spark particles and left alone for every other particle.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.RecolorZapOptions;

import io.redspace.ironsspellbooks.entity.spells.LightningStrike;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.particle.ZapParticleOption;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(LightningStrike.class)
public abstract class LightningStrikeMixin extends Projectile {

    /**
     * These are base colors for the rebuilt zap and spark options, whose original colors are not
     * read here; recolorAsset shifts them per caster.
     */
    private static final Vector3f ZAP_BASE_COLOR = new Vector3f(0.25f, 0.7f, 1.0f);
    private static final Vector3f ELECTRIC_SPARKS_BASE_COLOR = new Vector3f(0.333f, 1.0f, 1.0f);

    /**
     * This constructor only lets the class extend Projectile so that getOwner can be called.
     */
    private LightningStrikeMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Returns null when there is no owner or when the owner is not a LivingEntity, and
     * recolorAsset then receives null.
     */
    private LivingEntity torvotor$caster() {
        Entity owner = getOwner();
        return owner instanceof LivingEntity livingEntity ? livingEntity : null;
    }

    // Replaces the shockwave particle built in tick() with one tinted by the caster's lightning hue.
    @org.spongepowered.asm.mixin.injection.Redirect(
            method = "tick",
            at = @At(value = "NEW",
                    target = "Lio/redspace/ironsspellbooks/particle/ShockwaveParticleOptions;")
    )
    private io.redspace.ironsspellbooks.particle.ShockwaveParticleOptions torvotor$recolor(
            org.joml.Vector3f color, float scale, boolean fullbright) {
        // The scale and fullbright flag pass through unchanged; only the color that tick()
        // supplied is recolored.
        return new io.redspace.ironsspellbooks.particle.ShockwaveParticleOptions(
                CasterRecolor.recolorAsset(torvotor$caster(), RecolorSchool.LIGHTNING, color),
                scale, fullbright);
    }

    // Swaps zap particles and electric sparks passed to spawnParticles for recolored versions;
    // any other particle passes through unchanged.
    @org.spongepowered.asm.mixin.injection.ModifyArg(
            method = "tick",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
            index = 1
    )
    private ParticleOptions torvotor$recolorParticles(ParticleOptions original) {
        // The zap keeps its destination, so only its color differs from the original particle.
        if (original instanceof ZapParticleOption zap) {
            Vector3f color = CasterRecolor.recolorAsset(
                    torvotor$caster(), RecolorSchool.LIGHTNING, ZAP_BASE_COLOR);
            return new RecolorZapOptions(zap.getDestination(), color);
        }
        // This is an identity comparison, so only the shared ELECTRIC_SPARKS instance is swapped;
        // an equal but separate spark option passes through unchanged.
        if (original == ParticleHelper.ELECTRIC_SPARKS) {
            return new SparkParticleOptions(CasterRecolor.recolorAsset(
                    torvotor$caster(), RecolorSchool.LIGHTNING, ELECTRIC_SPARKS_BASE_COLOR));
        }
        return original;
    }
}
