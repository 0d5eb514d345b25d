/*
 * Each read of the shared wisp constant inside impactParticles is answered with a fresh particle
 * option built from the projectile's owner. Other users of that constant are left untouched.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.guiding_bolt.GuidingBoltProjectile;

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
 * Recolors Guiding Bolt's impact wisp particles to the owner's chosen holy hue.
 */
@Mixin(GuidingBoltProjectile.class)
public abstract class GuidingBoltProjectileMixin extends Projectile {

    /**
     * Required only because Projectile has no no-argument constructor; extending it gives this
     * mixin getOwner().
     */
    private GuidingBoltProjectileMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Redirect(method = "impactParticles",
            at = @At(value = "FIELD",
                     target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;WISP:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorWisp() {
        // An owner that is missing or not a LivingEntity gives a null caster for chosenHue.
        Entity owner = this.getOwner();
        LivingEntity caster = owner instanceof LivingEntity le ? le : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.HOLY);
        // The hue is passed as it comes, so how a missing hue renders is up to
        // TorvoTorParticles.options.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_WISP, hue);
    }
}
