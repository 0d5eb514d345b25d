/*
 * Recolors the ray of frost beam textures with the caster's ICE hue. The caster UUID comes from
 * the synced RAY_OF_FROST_CASTER_ID entry that RayOfFrostVisualEntityMixin defines and fills. At
 * the head of render the hue is stored in two instance fields, which the two texture-field
 * redirects read later in the same call. getTextureLocation instead computes its hue from the
 * entity it is given.
 */
package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.access.CasterIdData;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.ray_of_frost.RayOfFrostRenderer;
import io.redspace.ironsspellbooks.entity.spells.ray_of_frost.RayOfFrostVisualEntity;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RayOfFrostRenderer.class)
public class RayOfFrostRendererMixin {
    /**
     * NaN until the first render; both hue fields are overwritten at the start of every render, so
     * they only describe the entity currently being drawn.
     */
    @Unique
    private float torvotor$coreHue = Float.NaN;

    @Unique
    private float torvotor$overlayHue = Float.NaN;

    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$captureHues(RayOfFrostVisualEntity entity, float yaw, float partialTicks,
            PoseStack poseStack, MultiBufferSource bufferSource, int light, CallbackInfo ci) {
        java.util.Optional<UUID> casterId = entity.getEntityData()
                .get(CasterIdData.RAY_OF_FROST_CASTER_ID);
        // An empty Optional, the value defined as the default, becomes a null caster passed to
        // chosenHue.
        UUID id = casterId.orElse(null);
        this.torvotor$coreHue = RecolorClientState.chosenHue(id, RecolorSchool.ICE);
        this.torvotor$overlayHue = RecolorClientState.chosenHue(id, RecolorSchool.ICE);
    }

    /**
     * Uses the captured overlay hue rather than recomputing it, so it relies on captureHues having
     * run at the head of the same render.
     */
    @Redirect(
            method = "render",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/entity/spells/ray_of_frost/RayOfFrostRenderer;TEXTURE_OVERLAY:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorOverlay() {
        return TorvoTorTextures.RAY_OF_FROST_OVERLAY.at(this.torvotor$overlayHue);
    }

    /**
     * Same reliance on the head capture, for the core texture read inside render.
     */
    @Redirect(
            method = "render",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/entity/spells/ray_of_frost/RayOfFrostRenderer;TEXTURE_CORE:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorCoreInRender() {
        return TorvoTorTextures.RAY_OF_FROST_CORE.at(this.torvotor$coreHue);
    }

    // The core texture is also requested through getTextureLocation, so recolor it there too.
    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorCoreTextureLocation(RayOfFrostVisualEntity entity,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // Reads the caster straight from the entity passed in, so the result does not depend on
        // render having run first; the original return value is always replaced.
        java.util.Optional<UUID> casterId = entity.getEntityData()
                .get(CasterIdData.RAY_OF_FROST_CASTER_ID);
        float hue = RecolorClientState.chosenHue(casterId.orElse(null), RecolorSchool.ICE);
        cir.setReturnValue(TorvoTorTextures.RAY_OF_FROST_CORE.at(hue));
    }
}
