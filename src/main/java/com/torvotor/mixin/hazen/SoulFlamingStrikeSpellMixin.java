/*
 * Recolors the two particle effects spawned by the soul flaming strike spell. A HEAD injection on
 * onCast stores the casting entity in a field. Two argument modifiers, on the first and second
 * spawnParticles calls in that same method, read it and turn the caster's fire hue into a
 * soul-fire hue. The capture runs before either call, and both modifiers depend on it.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.fire.TorvoTorFireTypes;
import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorableHnsSlashOptions;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.hazen.hazennstuff.Particle.SlashParticles.Spells.SoulFlameStrike.SoulFlameStrikeOptions;
import net.hazen.hazennstuff.Spells.Schools.Fire.SoulFlamingStrikeSpell;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SoulFlamingStrikeSpell.class)
public abstract class SoulFlamingStrikeSpellMixin {
    /**
     * Holds the entity from the most recent onCast; each cast overwrites it and nothing clears it
     * afterwards.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(
            Level level,
            int spellLevel,
            LivingEntity entity,
            CastSource castSource,
            MagicData playerMagicData,
            CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    /**
     * Ordinal 0 targets the first spawnParticles call in onCast, and index 1 replaces its
     * ParticleOptions argument. The incoming value is ignored.
     */
    @ModifyArg(method = "onCast", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V", ordinal = 0), index = 1)
    private ParticleOptions torvotor$recolorSoulFire(ParticleOptions base) {
        float hue = TorvoTorFireTypes.soulTargetHue(CasterRecolor.chosenHue(this.torvotor$caster, com.torvotor.RecolorSchool.FIRE));
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_SOUL_FIRE, hue);
    }

    @ModifyArg(method = "onCast", at = @At(value = "INVOKE", target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V", ordinal = 1), index = 1)
    private ParticleOptions torvotor$recolorSlash(ParticleOptions base) {
        // Only the strike's slash options carry a position, scale and orientation to copy; any
        // other options type is returned unchanged.
        if (base instanceof SoulFlameStrikeOptions blade) {
            float hue = TorvoTorFireTypes.soulTargetHue(CasterRecolor.chosenHue(this.torvotor$caster, com.torvotor.RecolorSchool.FIRE));
            // Copies the xf/yf/zf vector, scale, and the mirror and vertical flags, so the
            // recolored slash keeps the same shape and placement and only the hue changes.
            return new RecolorableHnsSlashOptions(
                    TorvoTorParticles.RECOLORABLE_HNS_SOUL_FLAME_STRIKE.get(),
                    new org.joml.Vector3f(blade.xf, blade.yf, blade.zf),
                    blade.scale,
                    blade.mirror,
                    blade.vertical,
                    hue);
        }
        return base;
    }
}
