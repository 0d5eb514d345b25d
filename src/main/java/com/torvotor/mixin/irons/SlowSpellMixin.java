/*
 * Replaces the particle option passed to each MagicManager.spawnParticles call in Slow's onCast
 * with RecolorableUnstableEnderOptions. Its color comes from applying the caster's Evocation
 * recolor to a fixed base tint. The caster is captured at the head of onCast so the argument hook,
 * which only receives the particle option, can use it.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.spells.evocation.SlowSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SlowSpell.class)
public class SlowSpellMixin {

    // Base tint the unstable ender particles are recolored from.
    private static final Vector3f UNSTABLE_ENDER_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1.0f);

    /**
     * Overwritten on each onCast and never cleared, so it keeps the previous caster between casts.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                             MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    @ModifyArg(
            method = "onCast",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
            ),
            index = 1
    )
    private ParticleOptions torvotor$recolor(ParticleOptions original) {
        // The original argument is ignored, so every matching call gets this option regardless of
        // what the spell passed. The color always starts from UNSTABLE_ENDER_BASE_COLOR.
        return new RecolorableUnstableEnderOptions(
                CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.EVOCATION, UNSTABLE_ENDER_BASE_COLOR)
        );
    }
}
