package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.spells.eldritch.EldritchBlastSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolours Eldritch Blast cast particles with the caster's eldritch hue.
 */
@Mixin(EldritchBlastSpell.class)
public class EldritchBlastSpellMixin {

    // base colour of the unstable ender particle, same as in EchoingSwordMixin
    private static final org.joml.Vector3f UNSTABLE_ENDER_BASE_COLOR = new org.joml.Vector3f(0.9f, 0.3f, 1.0f);

    /**
     * Set at onCast HEAD and read by the ModifyArg of the same call.
     */
    @Unique
    private LivingEntity torvotor$caster;

    /**
     * Captures the casting entity at the start of {@code onCast} for the
     * particle override below.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        // Must precede the spawnParticles call in onCast.
        this.torvotor$caster = entity;
    }

    /**
     * Replaces the particle spawned through {@code MagicManager.spawnParticles}
     * with a {@link RecolorableUnstableEnderOptions} whose colour is the base
     * colour mapped through the caster's chosen eldritch hue.
     */
    @ModifyArg(
        method = "onCast",
        at = @At(
            value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"
        ),
        index = 1
    )
    private ParticleOptions torvotor$recolor(ParticleOptions original) {
        // Every spawnParticles call in onCast is replaced, whatever the original particle was.
        return new RecolorableUnstableEnderOptions(
            CasterRecolor.recolorAsset(
                this.torvotor$caster,
                RecolorSchool.ELDRITCH,
                UNSTABLE_ENDER_BASE_COLOR
            )
        );
    }
}
