package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.spells.ice_tomb.IceTombEntity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Iron's Spells 'n Spellbooks — recolor the ice tomb's destroy burst.
 *
 * <p>{@code @ModifyArg} on the second {@code MagicManager.spawnParticles} call
 * inside {@code destroyTomb()}. The argument order is
 * {@code (Level, ParticleOptions, x, y, z, count, xs, ys, zs, speed, force)},
 * so {@code index = 1} targets the particle options, which are replaced by a
 * recolorable snowflake tinted from the tomb owner's hue. The first call is
 * left untouched.
 */
@Mixin(IceTombEntity.class)
public abstract class IceTombEntityMixin {

    /**
     * Shadowed so the handler can call the target's own getOwner, since this mixin does not extend
     * an entity class.
     */
    @Shadow
    public abstract Entity getOwner();

    /**
     * Ordinal 1 selects the second spawnParticles call in destroyTomb; index 1 is its
     * ParticleOptions argument.
     */
    @ModifyArg(
            method = "destroyTomb",
            index = 1,
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V", ordinal = 1))
    private ParticleOptions torvotor$recolorDestroy(ParticleOptions original) {
        // A missing owner, or one that is not a LivingEntity, is passed on to chosenHue as null.
        Entity owner = getOwner();
        LivingEntity caster = owner instanceof LivingEntity living ? living : null;
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.ICE);

        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
