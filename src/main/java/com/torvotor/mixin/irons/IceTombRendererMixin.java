package com.torvotor.mixin.irons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.ice_tomb.IceTombEntity;
import io.redspace.ironsspellbooks.entity.spells.ice_tomb.IceTombRenderer;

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

/**
 * Iron's Spells 'n Spellbooks — recolor ice tomb entity-skin texture.
 *
 * <p>The {@link IceTombRenderer} draws the casing from two
 * {@link ResourceLocation} static fields ({@code NOCULL} and {@code CULL}).
 * {@code @Inject HEAD render} captures the per-instance hue into
 * {@link Unique} fields on the renderer, and two {@code @Redirect}s swap the
 * reads of {@code NOCULL} and {@code CULL} inside {@code render(...)} for the
 * matching hue-specific textures.
 *
 * <p>{@code getTextureLocation} also returns the recolored NOCULL texture.
 */
@Mixin(IceTombRenderer.class)
public abstract class IceTombRendererMixin {

    /** Hue captured at render HEAD; consumed by the NOCULL redirect. */
    @Unique
    private float torvotor$nocullHue = Float.NaN;

    /** Hue captured at render HEAD; consumed by the CULL redirect. */
    @Unique
    private float torvotor$cullHue = Float.NaN;

    /**
     * Must run before the field redirects below, because they read the hues stored here; before
     * the first render both fields are NaN.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void torvotor$captureHues(IceTombEntity entity, float yaw, float partialTicks,
                                           PoseStack poseStack, MultiBufferSource multiBufferSource,
                                           int light, CallbackInfo ci) {
        // The caster UUID here is the one synced by IceTombSpellMixin for this tomb.
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        torvotor$nocullHue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);
        // Both fields are currently filled from the same lookup, so the two casing textures always
        // share one hue.
        torvotor$cullHue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);
    }

    /**
     * Every read of NOCULL inside render is replaced; the stored hue is the one from the latest
     * render HEAD on this renderer instance.
     */
    @Redirect(
            method = "render",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/entity/spells/ice_tomb/IceTombRenderer;NOCULL:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorNocull() {
        return TorvoTorTextures.ICE_TOMB_NOCULL.at(torvotor$nocullHue);
    }

    /**
     * Every read of CULL inside render is replaced the same way, using the hue stored at render
     * HEAD.
     */
    @Redirect(
            method = "render",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/entity/spells/ice_tomb/IceTombRenderer;CULL:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorCull() {
        return TorvoTorTextures.ICE_TOMB_CULL.at(torvotor$cullHue);
    }

    /**
     * This path looks the hue up itself rather than reading the stored fields, so it also works
     * outside render.
     */
    @Inject(method = "getTextureLocation", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTextureLocation(IceTombEntity entity,
                                                      CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(entity.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ICE);

        // Returns the NOCULL variant, matching the texture the original method's result is
        // overwritten with.
        cir.setReturnValue(TorvoTorTextures.ICE_TOMB_NOCULL.at(hue));
    }
}
