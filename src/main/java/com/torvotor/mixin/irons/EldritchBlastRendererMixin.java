package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.entity.spells.eldritch_blast.EldritchBlastRenderer;
import io.redspace.ironsspellbooks.entity.spells.eldritch_blast.EldritchBlastVisualEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/*
 * Recolours the Eldritch Blast beam textures (core and overlay) with the
 * caster's chosen eldritch hue.
 *
 * <p>The caster's UUID is read from the entity's synched data (see
 * EldritchBlastVisualEntityMixin). In {@code render} the static texture field
 * loads are redirected to the recoloured textures; {@code getTextureLocation}
 * returns the recoloured core as well.
 */
@Mixin(EldritchBlastRenderer.class)
public class EldritchBlastRendererMixin {

    /*
     * hues captured at the start of render, used by the texture field
     * redirects of the same call.
     */
    @Unique
    private float torvotor$coreHue = Float.NaN;

    /**
     * Computed identically to the core hue; kept separate so each texture can be tuned on its own.
     */
    @Unique
    private float torvotor$overlayHue = Float.NaN;

    /**
     * Both hues are set here before the field redirects run within the same render call.
     */
    @Inject(
        method = "render",
        at = @At("HEAD")
    )
    private void torvotor$captureHues(
        EldritchBlastVisualEntity entity,
        float yaw,
        float partialTicks,
        PoseStack poseStack,
        MultiBufferSource bufferSource,
        int light,
        CallbackInfo ci
    ) {
        // caster UUID synched from the server with the entity
        java.util.Optional<java.util.UUID> casterId = entity.getEntityData().get(
            com.torvotor.access.CasterIdData.ELDRITCH_BLAST_CASTER_ID
        );
        // An empty slot, such as on an entity spawned without the cast constructor, becomes a null
        // caster id.
        java.util.UUID id = casterId.orElse(null);
        torvotor$coreHue = com.torvotor.client.RecolorClientState.chosenHue(
            id,
            RecolorSchool.ELDRITCH
        );
        torvotor$overlayHue = com.torvotor.client.RecolorClientState.chosenHue(
            id,
            RecolorSchool.ELDRITCH
        );
    }

    /*
     * overlay texture read in render.
     */
    @Redirect(
        method = "render",
        at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/entity/spells/eldritch_blast/EldritchBlastRenderer;TEXTURE_OVERLAY:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorOverlay() {
        // Replaces every read of the static TEXTURE_OVERLAY field inside render.
        return com.torvotor.render.TorvoTorTextures.ELDRITCH_OVERLAY.at(torvotor$overlayHue);
    }

    /*
     * core texture read in render.
     */
    @Redirect(
        method = "render",
        at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/entity/spells/eldritch_blast/EldritchBlastRenderer;TEXTURE_CORE:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorCoreInRender() {
        // Replaces every read of the static TEXTURE_CORE field inside render.
        return com.torvotor.render.TorvoTorTextures.ELDRITCH_CORE.at(torvotor$coreHue);
    }

    /*
     * core texture returned by getTextureLocation.
     */
    @Inject(
        method = "getTextureLocation",
        at = @At("RETURN"),
        cancellable = true
    )
    private void torvotor$recolorCoreTextureLocation(
        EldritchBlastVisualEntity entity,
        org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<ResourceLocation> cir
    ) {
        // Read again here rather than from the cached field, since getTextureLocation can be
        // called outside render.
        java.util.Optional<java.util.UUID> casterId = entity.getEntityData().get(
            com.torvotor.access.CasterIdData.ELDRITCH_BLAST_CASTER_ID
        );
        float hue = com.torvotor.client.RecolorClientState.chosenHue(
            casterId.orElse(null),
            RecolorSchool.ELDRITCH
        );
        // The texture from the original method is always discarded in favour of the recoloured
        // core.
        cir.setReturnValue(com.torvotor.render.TorvoTorTextures.ELDRITCH_CORE.at(hue));
    }

}
