package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.entity.spells.electrocute.ElectrocuteProjectile;

import net.minecraft.core.particles.ParticleOptions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Recolours the impact particles the Electrocute projectile spawns through
 * {@code MagicManager.spawnParticles} in {@code onHitEntity}.
 *
 * <p>The particle is replaced with a recolorable electricity particle in the
 * chosen lightning hue of the projectile's owner.
 */
@Mixin(ElectrocuteProjectile.class)
public class ElectrocuteProjectileMixin {

    @ModifyArg(
        method = "onHitEntity",
        at = @At(
            value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
        ),
        index = 1
    )
    private ParticleOptions torvotor$recolorImpact(ParticleOptions original) {
        // owner read directly off the projectile; a non-living owner gives a null caster
        ElectrocuteProjectile self = (ElectrocuteProjectile)(Object)this;
        net.minecraft.world.entity.Entity owner = self.getOwner();
        // A non-living or missing owner yields a null caster, which chosenHue receives as is.
        net.minecraft.world.entity.LivingEntity caster = (owner instanceof net.minecraft.world.entity.LivingEntity le) ? le : null;
        // The hue feeds an electricity particle, so the impact follows the owner's chosen
        // lightning hue.
        float hue = com.torvotor.CasterRecolor.chosenHue(
            caster, RecolorSchool.LIGHTNING
        );
        // Index 1 of spawnParticles is always replaced, regardless of the original particle.
        return com.torvotor.particle.TorvoTorParticles.options(
            com.torvotor.particle.TorvoTorParticles.RECOLORABLE_ELECTRICITY, hue
        );
    }

}
