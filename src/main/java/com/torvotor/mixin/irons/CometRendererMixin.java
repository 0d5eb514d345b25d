package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.SpellSchools;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.comet.CometRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Client-only caster-color texture swap for the Starfall comet.
 *
 * <p>Both the body and the fire texture are replaced with recolored variants
 * at the hue chosen by the comet's caster.
 */
@Mixin(CometRenderer.class)
public abstract class CometRendererMixin {

    /** Recolored swap-in for the comet body. */
    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorBody(Projectile projectile, CallbackInfoReturnable<ResourceLocation> cir) {
        // Replaces whatever the original method returned, so every comet uses the recolored
        // texture.
        float hue = torvotor$hueFor(projectile);
        cir.setReturnValue(TorvoTorTextures.COMET.at(hue));
    }

    /** Recolored swap-in for the comet fire animation, one frame per two ticks. */
    @Inject(method = "getFireTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorFire(Projectile projectile, CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = torvotor$hueFor(projectile);
        // tickCount / 2 advances one frame every two ticks and the modulo wraps it, e.g. with 8
        // frames tick 17 gives frame 0.
        int frame = (projectile.tickCount / 2) % TorvoTorTextures.COMET_FIRE.frames();
        cir.setReturnValue(TorvoTorTextures.COMET_FIRE.at(hue, frame));
    }

    /**
     * Resolve the chosen Starfall hue of the caster registered for this comet
     * in {@link EntityCasterRegistry}.
     */
    private static float torvotor$hueFor(Projectile projectile) {
        // Keyed by the projectile's UUID, so the hue follows the caster registered for that
        // entity.
        java.util.UUID casterId = EntityCasterRegistry.get(projectile.getUUID());
        RecolorSchool school = SpellSchools.of("irons_spellbooks:starfall");
        return RecolorClientState.chosenHue(casterId, school);
    }
}
