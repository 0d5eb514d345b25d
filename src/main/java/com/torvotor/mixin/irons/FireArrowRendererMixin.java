/*
 * Because getTextureLocation is static and receives no entity, the hue travels through the static
 * TorvoTorTextures.currentFireArrowHue. The render head resolves the caster from
 * EntityCasterRegistry by the arrow's UUID and stores its fire hue there. The texture getter's
 * RETURN hook then replaces the result with FIRE_ARROW's texture for that hue. A call to the
 * getter that is not preceded by a render in the same pass sees the last stored hue.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;
import io.redspace.ironsspellbooks.entity.spells.fire_arrow.FireArrowRenderer;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors Fire Arrow's texture. The renderer stashes the caster's hue in
 * {@link TorvoTorTextures#currentFireArrowHue} at the start of render(), and the static
 * texture getter returns the matching per-hue texture.
 */
@Mixin(FireArrowRenderer.class)
public abstract class FireArrowRendererMixin {

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$stashHue(AbstractMagicProjectile entity,
                                        float entityYaw, float partialTicks,
                                        PoseStack poseStack,
                                        MultiBufferSource bufferSource, int packedLight,
                                        CallbackInfo ci) {
        // The caster comes from the registry keyed by the projectile's UUID, not from the
        // projectile's owner.
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        TorvoTorTextures.currentFireArrowHue =
                RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
    }

    /**
     * The RETURN injection discards the original texture. The static field is never reset, so the
     * hue is whatever the most recent render stored.
     */
    @Inject(method = "getTextureLocation()Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private static void torvotor$recolorStaticTexture(
            CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TorvoTorTextures.FIRE_ARROW.at(TorvoTorTextures.currentFireArrowHue));
    }

}
