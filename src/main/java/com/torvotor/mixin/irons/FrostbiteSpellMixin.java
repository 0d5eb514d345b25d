/*
 * Swaps the particle inside each swirling effect built in Frostbite's onCast for a recolorable
 * snowflake in the caster's ice hue, using the caster stored at the head of the method.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.SwirlingParticleOptions;
import io.redspace.ironsspellbooks.spells.ice.FrostbiteSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolors Frostbite's swirling particles by rebuilding each
 * {@code SwirlingParticleOptions} created in {@code onCast} with a
 * recolorable snowflake tinted by the caster's chosen ice hue.
 */
@Mixin(FrostbiteSpell.class)
public class FrostbiteSpellMixin {

    @Unique
    private LivingEntity torvotor$caster;

    /**
     * Runs before any swirl is constructed in onCast, so the redirect below reads this cast's
     * caster.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData, CallbackInfo ci) {
        torvotor$caster = entity;
    }

    /**
     * Every SwirlingParticleOptions construction in onCast lands here. The original particle
     * argument is ignored, while normal, up and both height-width-speed vectors pass through
     * unchanged.
     */
    @Redirect(method = "onCast", at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/SwirlingParticleOptions;"))
    private SwirlingParticleOptions torvotor$recolorSwirl(ParticleOptions particle, Vec3 normal, Vec3 up,
            Vec3 heightWidthSpeed, Vec3 deltaHeightWidthSpeed) {
        // The hue is looked up once per construction, so each swirl in a cast makes its own query.
        float hue = CasterRecolor.chosenHue(torvotor$caster, RecolorSchool.ICE);
        ParticleOptions recolored = TorvoTorParticles.options(
                TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
        return new SwirlingParticleOptions(recolored, normal, up,
                heightWidthSpeed, deltaHeightWidthSpeed);
    }
}
