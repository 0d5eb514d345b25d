/*
 * Replaces both the texture and the render type of the fiery dagger model. The texture hook looks
 * up the caster UUID recorded for the dagger's UUID in EntityCasterRegistry. It takes that
 * caster's fire hue and returns the matching per-hue texture. The render-type hook then builds a
 * magic render type from whatever texture it is given.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.fiery_dagger.FieryDaggerEntity;
import io.redspace.ironsspellbooks.entity.spells.fiery_dagger.FieryDaggerModel;
import io.redspace.ironsspellbooks.render.RenderHelper;

import java.util.UUID;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors Fiery Dagger's GeckoLib texture using the hue of the caster registered for the
 * dagger entity, and renders it with the magic render type.
 */
@Mixin(FieryDaggerModel.class)
public abstract class FieryDaggerModelMixin {

    /**
     * Injecting at RETURN overrides whatever the original method computed. The caster lookup goes
     * through the registry by the dagger's own UUID, not through an owner reference.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(FieryDaggerEntity animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        cir.setReturnValue(TorvoTorTextures.FIERY_DAGGER_MODEL.at(hue));
    }

    /**
     * Cancelling at HEAD with a return value means the original getRenderType body never runs.
     */
    @Inject(method = "getRenderType", at = @At("HEAD"), cancellable = true)
    private void torvotor$fixRenderType(FieryDaggerEntity animatable, ResourceLocation texture,
                                             CallbackInfoReturnable<RenderType> cir) {
        cir.setReturnValue(RenderHelper.CustomerRenderType.magic(texture));
    }
}
