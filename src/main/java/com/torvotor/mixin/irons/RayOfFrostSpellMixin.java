/*
 * Recolors the icy fog and snowflake particles spawned when ray of frost is cast. The head of
 * onCast stores the casting entity in an instance field. A ModifyArg on each
 * MagicManager.spawnParticles call in onCast then compares the particle argument by identity with
 * ParticleHelper constants and substitutes recolored versions.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.FogParticleOptions;
import io.redspace.ironsspellbooks.spells.ice.RayOfFrostSpell;
import io.redspace.ironsspellbooks.util.ParticleHelper;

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

@Mixin(RayOfFrostSpell.class)
public class RayOfFrostSpellMixin {
    /**
     * Channels are 8-bit values divided by 255; for example, 208/255 ≈ 0.816.
     */
    private static final Vector3f ICY_FOG_BASE_COLOR = new Vector3f(208.0f / 255.0f, 249.0f / 255.0f, 1.0f);

    /**
     * Set by captureCaster before the spawnParticles calls in the same onCast, and it keeps the
     * last caster once that call ends.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    /**
     * index = 1 selects the ParticleOptions parameter of spawnParticles, the argument right after
     * the Level.
     */
    @ModifyArg(
            method = "onCast",
            at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
            index = 1
    )
    private ParticleOptions torvotor$recolor(ParticleOptions original) {
        // Identity comparison, so only the exact ParticleHelper.ICY_FOG instance matches. The fog
        // is rebuilt with the ICE-recolored color and 0.6f as its second argument.
        if (original == ParticleHelper.ICY_FOG) {
            Vector3f color = CasterRecolor.recolorAsset(
                    this.torvotor$caster,
                    RecolorSchool.ICE,
                    ICY_FOG_BASE_COLOR
            );
            return new FogParticleOptions(color, 0.6f);
        }

        // Snowflakes carry no base color, only a hue for the recolorable snowflake type.
        if (original == ParticleHelper.SNOWFLAKE) {
            float hue = CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.ICE);
            return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
        }

        // Any other particle passes through unchanged.
        return original;
    }
}
