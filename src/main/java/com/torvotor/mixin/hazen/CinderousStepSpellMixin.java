package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import java.util.UUID;

import net.hazen.hazennstuff.Spells.Schools.Fire.CinderousStepSpell;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolors Cinderous Step's client-side cast-ready smoke to match the caster's chosen FIRE color.
 *
 * <p>{@code CinderousStepSpell.onClientPreCast} emits {@code FIERY_SMOKE} particles. The smoke reference
 * is redirected to {@link TorvoTorParticles#RECOLORABLE_FIERY_SMOKE}, pre-tinted to the caster's hue
 * as resolved by {@link RecolorClientState}.
 */
@Mixin(CinderousStepSpell.class)
public abstract class CinderousStepSpellMixin {

    /**
     * This holds only a UUID, captured at the HEAD of onClientPreCast and read later in the same
     * call. It is null when the entity is null.
     */
    @Unique
    private UUID torvotor$casterId;

    /** Capture the caster at the cast-ready entry point (client-side). */
    @Inject(method = "onClientPreCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity, InteractionHand hand,
                                             MagicData playerMagicData, CallbackInfo ci) {
        // The null check keeps the capture from failing. A null id is then handed to chosenHue.
        torvotor$casterId = entity == null ? null : entity.getUUID();
    }

    /** The cast-ready smoke clouds spawn with the recolorable fiery-smoke type, pre-tinted to the caster's FIRE hue. */
    @Redirect(method = "onClientPreCast",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIERY_SMOKE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorSmoke() {
        // The hue is resolved from client-side state by UUID, since this path runs on the client
        // and has no server caster object.
        float hue = RecolorClientState.chosenHue(torvotor$casterId, RecolorSchool.FIRE);
        // Every FIERY_SMOKE read in onClientPreCast becomes the recolorable smoke, pre-tinted to
        // the hue.
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIERY_SMOKE, hue);
    }
}
