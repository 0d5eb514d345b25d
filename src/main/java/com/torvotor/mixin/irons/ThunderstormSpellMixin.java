/*
 * Colors Thunderstorm's zap particles and records the caster's Lightning hue against the
 * Thunderstorm effect. At onCast HEAD the caster is stored in an instance field and its hue is
 * handed to EffectCasterTracker. Later in the same call, the ModifyArg swaps the particle argument
 * of MagicManager.spawnParticles and reads that stored field.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.EffectCasterTracker;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.RecolorZapOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.ZapParticleOption;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.lightning.ThunderstormSpell;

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

@Mixin(ThunderstormSpell.class)
public class ThunderstormSpellMixin {

    /**
     * Base RGB for the zap, in the 0 to 1 range, which recolorAsset shifts.
     */
    private static final Vector3f ZAP_BASE_COLOR = new Vector3f(0.25f, 0.7f, 1.0f);

    /**
     * Set at HEAD of each onCast and read by the zap hook later in that call.
     */
    @Unique private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                             CastSource castSource, MagicData playerMagicData,
                                             CallbackInfo ci) {
        this.torvotor$caster = entity;

        // The hue is recorded once per cast, at cast start before the spell body runs, keyed by
        // the caster and the THUNDERSTORM effect.
        EffectCasterTracker.recordCasterHue(
                entity,
                MobEffectRegistry.THUNDERSTORM.get(),
                CasterRecolor.chosenHue(entity, RecolorSchool.LIGHTNING)
        );
    }

    /**
     * Index 1 is the ParticleOptions argument of spawnParticles; the Level is at index 0.
     */
    @ModifyArg(method = "onCast",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
               index = 1)
    private ParticleOptions torvotor$recolorZap(ParticleOptions original) {
        // Only zap particles are rebuilt. Each keeps its destination, and its color becomes the
        // recolored base.
        if (original instanceof ZapParticleOption zap) {
            Vector3f color = CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.LIGHTNING, ZAP_BASE_COLOR);
            return new RecolorZapOptions(zap.getDestination(), color);
        }
        // Any other particle type passes through unchanged.
        return original;
    }
}
