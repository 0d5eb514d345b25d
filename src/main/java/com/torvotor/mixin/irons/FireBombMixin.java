/*
 * Makes the fire bomb's impact particle recolorable. The redirect takes the particle-type argument
 * that impactParticles passes to MagicManager.spawnParticles and swaps it for a recolorable lava
 * particle tinted with the owner's fire hue. The hue comes straight from the owner entity through
 * CasterRecolor, not from a client-side caster registry.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.magma_ball.FireBomb;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/** Recolors the fire bomb's impact particles with the caster's fire hue. */
@Mixin(FireBomb.class)
public abstract class FireBombMixin extends Projectile {

    /**
     * Required only so the mixin can extend Projectile and call getOwner; Mixin never instantiates
     * this class.
     */
    private FireBombMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** Replaces the particle spawned in {@code impactParticles} with the recolorable lava. */
    @ModifyArg(method = "impactParticles",
        at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/"
                + "ParticleOptions;DDDIDDDDZ)V"),
        index = 1)
    private ParticleOptions torvotor$recolorLava(ParticleOptions original) {
        Entity owner = this.getOwner();
        // A null owner or a non-living one fails the instanceof test, so the caster becomes null
        // and chosenHue must handle that case.
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.FIRE);
        // The incoming original particle is ignored, so every impact spawn uses the recolored
        // lava.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_LAVA, hue);
    }
}
