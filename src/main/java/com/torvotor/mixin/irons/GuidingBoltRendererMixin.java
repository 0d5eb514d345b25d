package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.guiding_bolt.GuidingBoltProjectile;
import io.redspace.ironsspellbooks.entity.spells.guiding_bolt.GuidingBoltRenderer;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Swaps Guiding Bolt's body and fire textures for recolored variants keyed by the
 * caster's chosen holy hue. The caster is looked up from the projectile's UUID via
 * {@link EntityCasterRegistry}.
 */
@Mixin(GuidingBoltRenderer.class)
public abstract class GuidingBoltRendererMixin {

    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorBody(GuidingBoltProjectile entity,
                                          CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = torvotor$hueFor(entity);
        cir.setReturnValue(TorvoTorTextures.GUIDING_BOLT.at(hue));
    }

    /**
     * Replaces the fire texture with the recolored animated sprite; the frame advances
     * with the projectile's tick count, wrapping at the sprite's frame count.
     */
    @Inject(method = "getFireTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorFire(Projectile entity,
                                          CallbackInfoReturnable<ResourceLocation> cir) {
        float hue = torvotor$hueFor(entity);
        // Wraps the tick count into the sprite's frames, e.g. with 8 frames tick 19 shows frame 3.
        int frame = entity.tickCount % TorvoTorTextures.GUIDING_BOLT_FIRE.frames();
        cir.setReturnValue(TorvoTorTextures.GUIDING_BOLT_FIRE.at(hue, frame));
    }

    /**
     * Runs on the client, so the caster comes from the projectile's UUID in the client registry
     * rather than from the owner entity.
     */
    private static float torvotor$hueFor(Projectile entity) {
        // The caster may be unregistered; whatever get returns is passed straight to chosenHue.
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        return RecolorClientState.chosenHue(casterId, RecolorSchool.HOLY);
    }
}
