/*
 * Recolors the trace particles that Umbrashift Barrage creates to the caster's SHADOW hue. A HEAD
 * injection on onCast stores the caster in a field, and a redirect on each TraceParticleOptions
 * construction inside onCast reads that field. Because the store runs at HEAD, it happens before
 * any particle in that cast is built.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.TraceParticleOptions;

import net.hazen.hazennstuff.Spells.Schools.Shadow.UmbrashiftBarrageSpell;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Umbrashift Barrage spawns {@link TraceParticleOptions} trails. The caster is captured at the
 * start of onCast, then each trail's color is retinted to the caster's SHADOW hue.
 */
@Mixin(UmbrashiftBarrageSpell.class)
public abstract class UmbrashiftBarrageSpellMixin {

    /**
     * Overwritten at the start of every cast and never cleared, so it holds the most recent caster
     * seen by this spell instance.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level world, int spellLevel, LivingEntity caster,
                                             CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        torvotor$caster = caster;
    }

    /**
     * Every TraceParticleOptions constructor call in onCast is routed here with the same two
     * arguments it would have received.
     */
    @Redirect(method = "onCast", at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/TraceParticleOptions;"))
    private TraceParticleOptions torvotor$recolorTrace(Vector3f destination, Vector3f color) {
        // The destination is kept as is; only the color is passed through
        // CasterRecolor.recolorAsset with the stored caster.
        return new TraceParticleOptions(destination,
                CasterRecolor.recolorAsset(torvotor$caster, RecolorSchool.SHADOW, color));
    }
}
