/*
 * Recolors Shadow Slash's trace, spark and slash particles with the caster's ender-school choice.
 * The head injection on onCast stores the casting entity. The constructor redirect rebuilds each
 * TraceParticleOptions with a recolored color. The spawnParticles argument hook swaps spark and
 * slash particle options as they are spawned. All three hooks run inside the same onCast and share
 * the stored caster.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorableEnderSlashOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.EnderSlashParticleOptions;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.particle.TraceParticleOptions;
import io.redspace.ironsspellbooks.spells.ender.ShadowSlashSpell;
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
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor Shadow Slash with the caster's ender-school hue:
 *
 *  1. The TraceParticleOptions built in onCast gets a recolored color.
 *  2. {@code ParticleHelper.ENDER_SPARKS} is replaced by a SparkParticleOptions
 *     with its default color recolored.
 *  3. Any EnderSlashParticleOptions is replaced by a
 *     {@link RecolorableEnderSlashOptions} with the same direction vectors and
 *     scale, carrying the chosen hue.
 */
@Mixin(ShadowSlashSpell.class)
public class ShadowSlashSpellMixin {
    /**
     * Set at the head of onCast and read by both the trace hook and the particle hook later in
     * that call.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                             MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    @Redirect(method = "onCast",
              at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/TraceParticleOptions;"))
    private TraceParticleOptions torvotor$recolor(Vector3f destination, Vector3f color) {
        // The destination is kept; only the color is recolored.
        return new TraceParticleOptions(destination,
                CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.ENDER, color));
    }

    @ModifyArg(method = "onCast",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
               index = 1)
    private ParticleOptions torvotor$recolorEnderSparks(ParticleOptions original) {
        // An identity check, so only the constant itself is replaced and other
        // SparkParticleOptions instances pass through.
        if (original == ParticleHelper.ENDER_SPARKS) {
            // The constant's own color is the base for recoloring, so the result starts from
            // whatever color that constant carries.
            Vector3f defaultColor = ((SparkParticleOptions) ParticleHelper.ENDER_SPARKS).color;
            Vector3f recolored = CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.ENDER, defaultColor);
            return new SparkParticleOptions(recolored);
        }
        // Checked after the spark case; any slash options instance is rebuilt, not just one shared
        // constant.
        if (original instanceof EnderSlashParticleOptions slash) {
            float chosen = CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.ENDER);
            // Copies the xf, yf, zf and xu, yu, zu components into two vectors and keeps the
            // scale, adding the recolorable slash particle type and the chosen hue.
            return new RecolorableEnderSlashOptions(
                    TorvoTorParticles.RECOLORABLE_ENDER_SLASH.get(),
                    new Vector3f(slash.xf, slash.yf, slash.zf),
                    new Vector3f(slash.xu, slash.yu, slash.zu),
                    slash.scale,
                    chosen);
        }
        // Every other particle passed to spawnParticles is returned unchanged.
        return original;
    }

}
