/*
 * particleCloud is static, so its entity argument is kept in a static field at the method head.
 * The particle-argument hook that runs later in the same call reads that field. The hook replaces
 * the spawned particles with RecolorablePortalOptions, recoloured by the entity's ender hue from a
 * fixed base colour.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.RecolorablePortalOptions;

import io.redspace.ironsspellbooks.effect.EvasionEffect;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EvasionEffect.class)
public abstract class EvasionEffectMixin {

    /**
     * Float RGB base colour for the portal particles.
     */
    private static final Vector3f PORTAL_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    // The entity passed to particleCloud, captured at HEAD so the @ModifyArg below can use it.
    @Unique private static LivingEntity torvotor$caster;

    @Inject(method = "particleCloud", at = @At("HEAD"))
    private static void torvotor$captureCaster(LivingEntity entity, CallbackInfo ci) {
        // This static field is overwritten on each call and not cleared afterwards, so it holds
        // the most recent entity.
        torvotor$caster = entity;
    }

    /**
     * Index 1 is the ParticleOptions argument of spawnParticles. The default options are
     * discarded.
     */
    @ModifyArg(method = "particleCloud",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
            index = 1)
    private static ParticleOptions torvotor$recolorEvasion(ParticleOptions defaults) {
        return new RecolorablePortalOptions(
                CasterRecolor.recolorAsset(
                        torvotor$caster, RecolorSchool.ENDER, PORTAL_BASE_COLOR));
    }
}
