/*
 * Swaps the snowflake particle that the Evercomet's impactParticles reads from ParticleHelper for
 * a recolorable snowflake whose hue is taken from the owner at impact time.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import net.hazen.hazennstuff.Entity.Spells.Cosmic.Evercomet.Evercomet;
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
 * Replaces the Evercomet's impact snowflakes with the recolorable snowflake particle, tinted toward the owner's
 * chosen cosmic hue.
 */
@Mixin(Evercomet.class)
public abstract class EvercometMixin extends Projectile {

    /**
     * This constructor exists only to satisfy the Projectile superclass, so the mixin can extend
     * Projectile and call inherited methods such as getOwner.
     */
    private EvercometMixin(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Each read of the SNOWFLAKE field inside impactParticles is replaced, so each read yields
     * fresh options built here.
     */
    @Redirect(method = "impactParticles", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;SNOWFLAKE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorImpact() {
        Entity owner = this.getOwner();
        // A missing or non-living owner becomes null; CasterRecolor.chosenHue decides the hue for
        // that case.
        LivingEntity living = owner instanceof LivingEntity livingOwner ? livingOwner : null;
        float hue = CasterRecolor.chosenHue(living, RecolorSchool.COSMIC);
        // The hue travels inside the particle options, so the particle itself needs no link back
        // to the comet.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }

}
