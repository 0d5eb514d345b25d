/*
 * Recolors Heat Surge with the caster's fire hue on the server. Caster fields are set by HEAD
 * injects on onCast and on its lambda, then read by later hooks in the same call. The blastwave
 * color is recolored, and the shockwave packet's position and radius are stashed at construction
 * and reused when it is sent. The lambda's embers particle and burn are recolored too. The lambda
 * also records the hue for Rend on targets within the radius.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.EffectCasterTracker;
import com.torvotor.RecolorSchool;
import com.torvotor.fire.TorvoTorFireTypes;
import com.torvotor.network.ShockwaveRecolorPacket;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.network.particles.ShockwaveParticlesPacket;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.fire.HeatSurgeSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HeatSurgeSpell.class)
public class HeatSurgeSpellMixin {

    /**
     * Caster of the current onCast, used by the blastwave and shockwave hooks; overwritten at each
     * cast.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                            CastSource source, MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    /**
     * Only the color changes; the radius is passed through to the new blastwave options.
     */
    @Redirect(method = "onCast",
              at = @At(value = "NEW",
                       target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolor(Vector3f rgb, float radius) {
        return new BlastwaveParticleOptions(
                CasterRecolor.recolorAsset(this.torvotor$caster, RecolorSchool.FIRE, rgb), radius);
    }

    /**
     * Written when the shockwave packet is constructed and read when it is sent, so construction
     * must come first in onCast.
     */
    @Unique
    private Vec3 torvotor$shockwavePos;
    @Unique
    private float torvotor$shockwaveRadius;
    /**
     * Kept apart from torvotor$caster because it is set from the lambda's own caster argument at
     * that lambda's HEAD.
     */
    @Unique
    private LivingEntity torvotor$embersCaster;

    /**
     * Builds the same packet as before; stashing its arguments is the only side effect.
     */
    @Redirect(method = "onCast",
              at = @At(value = "NEW",
                       target = "Lio/redspace/ironsspellbooks/network/particles/ShockwaveParticlesPacket;"))
    private ShockwaveParticlesPacket torvotor$stashShockwave(Vec3 pos, float radius,
                                                                 ParticleType<?> particle) {
        this.torvotor$shockwavePos = pos;
        this.torvotor$shockwaveRadius = radius;
        return new ShockwaveParticlesPacket(pos, radius, particle);
    }

    @Redirect(method = "onCast",
              at = @At(value = "INVOKE",
                       target = "Lnet/neoforged/neoforge/network/PacketDistributor;sendToPlayersTrackingEntityAndSelf(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;[Lnet/minecraft/network/protocol/common/custom/CustomPacketPayload;)V"))
    private void torvotor$routeShockwave(Entity entity, CustomPacketPayload original,
                                             CustomPacketPayload[] others) {
        float hue = CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.FIRE);
        // No chosen hue: send the original shockwave packet unchanged.
        if (Float.isNaN(hue)) {
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity, original, others);
            return;
        }
        // With a hue, the original packet and any extra payloads are dropped, and a single
        // ShockwaveRecolorPacket is sent to the same audience.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity,
                new ShockwaveRecolorPacket(this.torvotor$shockwavePos, this.torvotor$shockwaveRadius, true, hue));
    }

    /**
     * Runs before the lambda body, so the embers hook below sees this lambda's caster.
     */
    @Inject(method = "lambda$onCast$1", at = @At("HEAD"))
    private void torvotor$captureEmbersCaster(LivingEntity entity, float radius, int spellLevel,
                                                  Level level, Entity victim, CallbackInfo ci) {
        this.torvotor$embersCaster = entity;
        // Compares squared distances to skip a square root. With radius 5 the bound is 25, so a
        // victim 4 blocks away (16) is recorded and one 6 blocks away (36) is not.
        if (victim instanceof LivingEntity target && target.distanceToSqr(entity) < radius * radius) {
            // Records the caster's hue for the Rend effect applied to targets in range.
            EffectCasterTracker.recordCasterHue(target, MobEffectRegistry.REND.get(),
                    CasterRecolor.chosenHue(entity, RecolorSchool.FIRE));
        }
    }

    /**
     * Shift AFTER places the fire type change right after setRemainingFireTicks, so it applies to
     * the burn just set; non-living victims are skipped.
     */
    @Inject(method = "lambda$onCast$1",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/world/entity/LivingEntity;setRemainingFireTicks(I)V",
                     shift = At.Shift.AFTER))
    private void torvotor$recolorBurn(LivingEntity entity, float radius, int spellLevel,
                                          Level level, Entity victim, CallbackInfo ci) {
        if (victim instanceof LivingEntity target) {
            TorvoTorFireTypes.applyCasterFireType(target, entity);
        }
    }

    /**
     * Index 1 is the ParticleOptions argument of spawnParticles, after the Level at index 0;
     * whatever particle the lambda passes is replaced.
     */
    @ModifyArg(method = "lambda$onCast$1",
               at = @At(value = "INVOKE",
                        target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"),
               index = 1)
    private ParticleOptions torvotor$recolorEmbers(ParticleOptions particle) {
        float hue = CasterRecolor.chosenHue(this.torvotor$embersCaster, RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EMBERS, hue);
    }
}
