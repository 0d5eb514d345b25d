/*
 * Recolours three particle spawns of the Echoing Strikes sword by intercepting its own spawn and
 * constructor calls and mapping each base colour through the owner's ender hue. Every hook
 * resolves the owner afresh through torvotor$owner, so no state is kept between calls and the
 * hooks need no particular order. The two ModifyArg hooks compare the particle argument by
 * identity with a shared ParticleHelper constant and only replace that one particle, leaving every
 * other particle passed to the same spawn call as it was.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.entity.spells.echoing_strikes.EchoingSword;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/*
 * Recolours the particles of the Echoing Strikes sword:
 *
 *  - {@link io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions} (the
 *    blastwave on performHit)
 *  - {@link RecolorableUnstableEnderOptions} (replacing the unstable ender
 *    particles spawned on performHit)
 *  - {@link io.redspace.ironsspellbooks.particle.SparkParticleOptions} (the ender
 *    sparks spawned in die())
 *
 * <p>The hue is that of the sword's owner, if it is a {@link LivingEntity}.
 */
@Mixin(EchoingSword.class)
public class EchoingSwordMixin {

    @Unique
    private LivingEntity torvotor$owner() {
        // The cast through Object is needed because this mixin class does not extend Projectile;
        // it relies on the sword entity being a Projectile at runtime.
        Entity owner = ((Projectile) (Object) this).getOwner();
        // An absent or non-living owner gives null, which is passed straight on to recolorAsset.
        return (owner instanceof LivingEntity livingOwner) ? livingOwner : null;
    }

    @Redirect(
        method = "performHit",
        at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;")
    )
    private BlastwaveParticleOptions torvotor$recolorBlastwave(org.joml.Vector3f color, float radius) {
        // Only the colour is changed; the radius from the original constructor call is kept.
        return new BlastwaveParticleOptions(
            CasterRecolor.recolorAsset(torvotor$owner(), RecolorSchool.ENDER, color), radius
        );
    }

    @ModifyArg(
        method = "performHit",
        at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
        index = 1
    )
    private ParticleOptions torvotor$recolorUnstableEnder(ParticleOptions original) {
        // Identity check against the shared constant, so a different particle spawned through the
        // same call in performHit is returned unchanged.
        if (original != ParticleHelper.UNSTABLE_ENDER) {
            return original;
        }
        // base colour of the unstable ender particle before recolouring
        org.joml.Vector3f defaultColor = new org.joml.Vector3f(0.9f, 0.3f, 1.0f);
        // The original options are dropped and only their fixed base colour is carried over,
        // recoloured, into the wrapper.
        return new RecolorableUnstableEnderOptions(
            CasterRecolor.recolorAsset(torvotor$owner(), RecolorSchool.ENDER, defaultColor)
        );
    }

    @ModifyArg(
        method = "die",
        at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
        index = 1
    )
    private ParticleOptions torvotor$recolorEnderSparks(ParticleOptions original) {
        // Same identity filter as above, here for the sparks spawned in die().
        if (original != ParticleHelper.ENDER_SPARKS) {
            return original;
        }
        // The base colour is read from the shared constant rather than written out here; the cast
        // assumes ENDER_SPARKS is a SparkParticleOptions and would throw otherwise.
        org.joml.Vector3f defaultColor = ((io.redspace.ironsspellbooks.particle.SparkParticleOptions) ParticleHelper.ENDER_SPARKS).color;
        // A new options object is built on each call, so the shared ENDER_SPARKS instance is not
        // changed.
        return new io.redspace.ironsspellbooks.particle.SparkParticleOptions(
            CasterRecolor.recolorAsset(torvotor$owner(), RecolorSchool.ENDER, defaultColor)
        );
    }
}
