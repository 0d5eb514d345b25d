/*
 * Tints the hailstorm spell's ice cloud burst on the server. Each cast tick first captures the
 * casting entity. Later in that same call, the read of the shared ICE_CLOUD particle is replaced
 * with a fog particle recolored for that caster. HEAD injection runs before the method body, so
 * the redirect always sees the entity of the current tick.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.particle.FogParticleOptions;

import net.hazen.hazennstuff.Spells.Schools.Ice.HailstormSpell;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HailstormSpell.class)
public abstract class HailstormSpellMixin {

    @Unique
    private LivingEntity torvotor$caster;

    /** Base color of the ice cloud burst before it is recolored for the caster. */
    private static final Vector3f ICE_CLOUD_BASE_COLOR = new Vector3f(0.90f, 1.0f, 0.91f);

    @Inject(method = "onServerCastTick", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                             @Nullable MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    @Redirect(method = "onServerCastTick",
            at = @At(value = "FIELD",
                    target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;ICE_CLOUD:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorIceCloudBurst() {
        Vector3f recolored = CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.ICE, ICE_CLOUD_BASE_COLOR);
        return new FogParticleOptions(recolored, 1.0f);
    }
}
