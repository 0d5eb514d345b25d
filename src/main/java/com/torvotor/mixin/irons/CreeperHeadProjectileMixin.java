/*
 * Recolors the blast wave a creeper-head projectile spawns on hit. The hit's original RGB floats
 * are bundled into a vector and passed with the projectile's owner to the caster recolor, and the
 * result replaces the color while the scale passes through unchanged.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.entity.spells.creeper_head.CreeperHeadProjectile;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Evocation blastwave recolor for Irons Spells 'n Spellbooks {@code CreeperHeadProjectile}.
 *
 * <p>The {@code BlastwaveParticleOptions} built in {@code onHit()} is rebuilt
 * with its color recolored for the projectile's owner.
 */
@Mixin(CreeperHeadProjectile.class)
public abstract class CreeperHeadProjectileMixin extends Projectile {

    /**
     * Required by the Projectile superclass; it lets the mixin extend Projectile so getOwner is
     * callable on this.
     */
    private CreeperHeadProjectileMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /**
     * Receives the four float constructor arguments the original code passed for color and scale.
     */
    @Redirect(method = "onHit",
            at = @At(value = "NEW",
                    target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolorBlastwave(
            float r, float g, float b, float blastwaveScale) {
        Entity owner = this.getOwner();
        // A missing or non-living owner becomes a null caster, which is handed to recolorAsset as
        // is.
        LivingEntity caster = owner instanceof LivingEntity le ? le : null;
        return new BlastwaveParticleOptions(
                CasterRecolor.recolorAsset(
                        caster,
                        RecolorSchool.EVOCATION,
                        new Vector3f(r, g, b)),
                blastwaveScale);
    }
}
