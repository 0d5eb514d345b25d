package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.ShockwaveParticleOptions;
import io.redspace.ironsspellbooks.spells.ender.EchoingStrikesSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolours the Echoing Strikes cast shockwave through the caster captured at onCast HEAD.
 */
@Mixin(EchoingStrikesSpell.class)
public class EchoingStrikesSpellMixin {

    /**
     * Held on the spell instance between the HEAD inject and the constructor redirect of the same
     * onCast call.
     */
    @Unique
    private LivingEntity torvotor$caster;

    /**
     * Captures the caster at the start of {@code onCast(Level, int, LivingEntity,
     * CastSource, MagicData)} for the shockwave redirect below.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        // Must precede the shockwave construction in onCast; the redirect reads this field.
        this.torvotor$caster = entity;
    }

    /**
     * Builds the cast shockwave with its native colour mapped through the
     * caster's chosen ender hue; scale and fullbright are passed through.
     */
    @Redirect(
        method = "onCast",
        at = @At(
            value = "NEW",
            target = "Lio/redspace/ironsspellbooks/particle/ShockwaveParticleOptions;"
        )
    )
    private ShockwaveParticleOptions torvotor$recolor(org.joml.Vector3f color, float scale, boolean fullbright) {
        // The incoming colour vector is the native one the spell would have used; only it is
        // mapped, scale and fullbright pass through.
        return new ShockwaveParticleOptions(
            CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.ENDER, color), scale, fullbright
        );
    }

}
