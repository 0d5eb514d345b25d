/*
 * Replaces the snowflake particle that Hailstorm ice chunk B spawns on impact with a recolorable
 * snowflake tinted by its owner's chosen ice hue.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Ice.Hailstorm.IceChunkB.IceChunkB;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Hailstorm ice chunk's impact snowflakes with the caster's
 * chosen ice hue.
 */
@Mixin(IceChunkB.class)
public abstract class IceChunkBMixin extends Projectile {
    /**
     * Mixin constructors are never run; this one exists only to satisfy extending Projectile,
     * which gives access to getOwner.
     */
    private IceChunkBMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Every read of the snowflake field inside impactParticles returns this method's value, so
     * each impact particle spawn uses the recolored options.
     */
    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;SNOWFLAKE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorSnowflake() {
        Entity owner = getOwner();
        // A missing or non-living owner is passed on as a null caster.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.ICE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
