/*
 * Recolours the electricity particles of AscensionEffect.ambientParticles by the affected entity's
 * Lightning hue. Both hooks are static because ambientParticles is, so the entity is carried from
 * the HEAD inject to the field redirect through a static field. The capture runs first within each
 * call.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.effect.AscensionEffect;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor Ascension: ambient electricity particles by the entity's Lightning hue.
 */
@Mixin(AscensionEffect.class)
public abstract class AscensionEffectMixin {

    /**
     * Shared by all calls and all entities; it keeps the most recent entity until the next
     * ambientParticles call overwrites it.
     */
    @Unique
    private static LivingEntity torvotor$entity;

    @Inject(method = "ambientParticles", at = @At("HEAD"))
    private static void torvotor$captureEntity(ClientLevel level, LivingEntity entity, CallbackInfo ci) {
        torvotor$entity = entity;
    }

    @Redirect(
            method = "ambientParticles",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;ELECTRICITY:Lnet/minecraft/core/particles/ParticleOptions;"))
    private static ParticleOptions torvotor$recolorElectricity() {
        // Covers the case of the redirect running before any capture. In that case chosenHue
        // receives a null UUID.
        UUID casterId = torvotor$entity == null ? null : torvotor$entity.getUUID();
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.LIGHTNING);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_ELECTRICITY, hue);
    }
}
