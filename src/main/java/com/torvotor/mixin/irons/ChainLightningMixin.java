/*
 * Recolors ChainLightning's particles in two paths, both keyed to the owning LivingEntity through
 * CasterRecolor. Zap particles passed to ServerLevel.sendParticles in tick and lambda$tick$1
 * become RecolorZapOptions with the same destination and a color recolored from a fixed base. The
 * particle argument of MagicManager.spawnParticles in doHurt becomes a recolorable electricity
 * particle with the caster's hue.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorZapOptions;

import io.redspace.ironsspellbooks.entity.spells.ChainLightning;
import io.redspace.ironsspellbooks.particle.ZapParticleOption;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Colors both of {@link ChainLightning}'s particle paths: the zap particles sent while chaining,
 * replaced with {@link RecolorZapOptions} in the caster's recolored Lightning color, and the
 * {@code doHurt} impact particles, swapped for a recolorable electricity particle.
 */
@Mixin(ChainLightning.class)
public abstract class ChainLightningMixin extends Projectile {

    // Base zap color that the caster's Lightning hue is applied to.
    private static final Vector3f ZAP_BASE_COLOR = new Vector3f(0.25f, 0.7f, 1.0f);

    /**
     * Lets the mixin extend Projectile so getOwner can be called on the chain.
     */
    private ChainLightningMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /**
     * Yields null when there is no owner or the owner is not a LivingEntity.
     */
    @Unique
    private LivingEntity torvotor$caster() {
        Entity owner = getOwner();
        return owner instanceof LivingEntity living ? living : null;
    }

    /**
     * Index 0 is the ParticleOptions argument of sendParticles.
     */
    @ModifyArg(
            method = {"tick", "lambda$tick$1"},
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;sendParticles(Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDD)I"),
            index = 0
    )
    private ParticleOptions torvotor$recolorZap(ParticleOptions original) {
        // Only zap options are replaced; any other particle sent from these methods passes through
        // unchanged.
        if (original instanceof ZapParticleOption zap) {
            Vector3f color = CasterRecolor.recolorAsset(torvotor$caster(), RecolorSchool.LIGHTNING, ZAP_BASE_COLOR);
            // Keeps the original zap's destination so the bolt still points where it did.
            return new RecolorZapOptions(zap.getDestination(), color);
        }
        return original;
    }

    @ModifyArg(
            method = "doHurt",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
            index = 1
    )
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        // Unlike the zap path, this one discards the original impact particle every time.
        float hue = CasterRecolor.chosenHue(torvotor$caster(), RecolorSchool.LIGHTNING);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ELECTRICITY, hue);
    }
}
