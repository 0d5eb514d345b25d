package com.torvotor.mixin.hazen;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Ice.IceArrow.IceArrowRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors the ice arrow texture in two stages.
 *
 * <p>Stages:
 * <ol>
 *   <li>Stash the caster's resolved hue in a static, sampled from the entity instance, so stage 2 can use it.</li>
 *   <li>Replace the static texture lookup's result with the recolored texture for that stashed hue.</li>
 * </ol>
 * The static texture lookup has no entity to read the caster from, hence the stash.
 */
@Mixin(IceArrowRenderer.class)
public abstract class IceArrowRendererMixin {

    /**
     * Runs at the head of render, so the static texture lookup later in the same render sees this
     * arrow's hue.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$stashHue(AbstractMagicProjectile entity, float entityYaw,
                                        float partialTick, PoseStack poseStack,
                                        MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        // The shared static keeps only the last rendered arrow's hue, so an arrow that is drawn
        // without render first would use a stale hue.
        TorvoTorTextures.currentIceArrowHue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);
    }

    /**
     * Static and without an entity, so it can only read the stashed hue.
     */
    @Inject(method = "getTextureLocation()Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private static void torvotor$recolorStaticTexture(CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TorvoTorTextures.ICE_ARROW_HNS
                .at(TorvoTorTextures.currentIceArrowHue));
    }
}
