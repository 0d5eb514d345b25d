package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.small_magic_arrow.SmallMagicArrow;
import io.redspace.ironsspellbooks.entity.spells.small_magic_arrow.SmallMagicArrowRenderer;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the small magic arrow's texture. The texture getter is static, so
 * the hue is stashed in {@code render()} and read back in
 * {@code getTextureLocation()}.
 */
@Mixin(SmallMagicArrowRenderer.class)
public abstract class SmallMagicArrowRendererMixin {

    /**
     * Stashes the caster's chosen Evocation hue in a static field before the
     * renderer reads its texture during this {@code render()} call.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$stashHue(SmallMagicArrow entity, float yaw, float partialTicks, PoseStack poseStack,
                                        MultiBufferSource bufferSource, int light, CallbackInfo ci) {
        // A static field is shared by all arrows, so this must run before the texture read in the
        // same render() for the right arrow's hue to apply.
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        TorvoTorTextures.currentSmallMagicArrowHue = RecolorClientState.chosenHue(casterId, RecolorSchool.EVOCATION);
    }

    /**
     * {@code getTextureLocation} is static and has no entity to read the UUID
     * from; this reads back the hue the inject above resolved and returns the
     * shared per-hue texture.
     */
    @Inject(method = "getTextureLocation()Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private static void torvotor$recolorStaticTexture(CallbackInfoReturnable<ResourceLocation> cir) {
        // Returns whatever hue the most recent render() stored; a call outside render() gets the
        // last arrow's hue or the field's initial value.
        cir.setReturnValue(TorvoTorTextures.SMALL_MAGIC_ARROW.at(TorvoTorTextures.currentSmallMagicArrowHue));
    }
}
