package com.torvotor.mixin.hazen;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;

import java.util.UUID;

import net.hazen.hazennstuff.Spells.Schools.Radiance.PrismaticShiftSpell;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolor hook for {@code PrismaticShiftSpell}. The rod-of-discord swirls of the client pre-cast and
 * the arrival burst are replaced by the recolorable variant, and the arrival blastwave color is
 * recolored, all with the caster's SHADOW color.
 *
 * <ul>
 *   <li>{@code caster} (captured at {@code onCast}) — read by the arrival burst and blastwave.</li>
 *   <li>{@code clientCaster} (captured at {@code onClientPreCast}) — read by the client swirl.</li>
 * </ul>
 */
@Mixin(PrismaticShiftSpell.class)
public abstract class PrismaticShiftSpellMixin {

    /** Caster captured at {@code onCast HEAD}, read in {@code spawnArrivalParticles}. */
    @Unique
    private LivingEntity torvotor$caster;

    /** Caster captured at {@code onClientPreCast HEAD}, read by the client swirl. */
    @Unique
    private LivingEntity torvotor$clientCaster;

    /**
     * Captured at HEAD so the field is set before onCast reaches spawnArrivalParticles, which
     * reads it. The field is never cleared, so it keeps the latest caster that ran onCast on this
     * instance.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
                                              MagicData playerMagicData, CallbackInfo ci) {
        torvotor$caster = entity;
    }

    /**
     * Kept separate from the onCast caster because the client pre-cast and the cast can run on
     * different sides and casters. Set at HEAD so it is in place before the swirl redirect in the
     * same call.
     */
    @Inject(method = "onClientPreCast", at = @At("HEAD"))
    private void torvotor$captureClientCaster(Level level, int spellLevel, LivingEntity entity, InteractionHand hand,
                                                    @Nullable MagicData playerMagicData, CallbackInfo ci) {
        torvotor$clientCaster = entity;
    }

    /** Client-side cast indicator: the rod-of-discord swirl emitted by {@code onClientPreCast}. */
    @Redirect(method = "onClientPreCast",
            at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;ROD_OF_DISCORD_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorClientSwirl() {
        // A null clientCaster becomes a null UUID, and RecolorClientState is left to handle that
        // case.
        UUID casterId = torvotor$clientCaster == null ? null : torvotor$clientCaster.getUUID();
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.SHADOW);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_ROD_OF_DISCORD, hue);
    }

    /** Arrival blastwave: {@code new BlastwaveParticleOptions(color, radius)} with the color recolored. */
    @Redirect(method = "spawnArrivalParticles",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/BlastwaveParticleOptions;"))
    private BlastwaveParticleOptions torvotor$recolorArrivalBlastwave(Vector3f color, float radius) {
        // The blastwave keeps the radius it was given; only its color is passed through the SHADOW
        // recolor for the caster captured at onCast.
        return new BlastwaveParticleOptions(CasterRecolor.recolorAsset(torvotor$caster, RecolorSchool.SHADOW, color), radius);
    }

    /** Arrival burst swirl: the rod-of-discord swirl emitted by {@code spawnArrivalParticles}. */
    @Redirect(method = "spawnArrivalParticles",
            at = @At(value = "FIELD", target = "Lnet/hazen/hazennstuff/Registries/HnSParticleHelper;ROD_OF_DISCORD_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorArrivalBurst() {
        // The burst uses the hue chosen for the caster captured at onCast, so it matches the
        // blastwave spawned in the same call.
        float hue = CasterRecolor.chosenHue(torvotor$caster, RecolorSchool.SHADOW);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_ROD_OF_DISCORD, hue);
    }
}
