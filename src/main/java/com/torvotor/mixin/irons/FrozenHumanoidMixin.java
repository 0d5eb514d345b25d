/*
 * Gives the snowflakes from a frozen humanoid's puff damage the ice hue of its summoner, by
 * substituting the particle field read in doPuffDamage.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.entity.mobs.frozen_humanoid.FrozenHumanoid;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Replaces the {@code ParticleHelper.SNOWFLAKE} field read in
 * {@code doPuffDamage} with a recolorable snowflake tinted by the
 * summoner's chosen ice hue.
 */
@Mixin(FrozenHumanoid.class)
public abstract class FrozenHumanoidMixin {

    @Redirect(method = "doPuffDamage", at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;SNOWFLAKE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorSnowflake() {
        // The cast through Object lets the mixin call FrozenHumanoid's getSummoner on itself. The
        // summoner is read on every puff, so the hue follows whoever is the summoner at that
        // moment.
        LivingEntity summoner = ((FrozenHumanoid) (Object) this).getSummoner();
        float hue = CasterRecolor.chosenHue(summoner, RecolorSchool.ICE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
    }
}
