/*
 * Overrides the texture that Root's model returns. After getTextureResource has computed its
 * value, the result is replaced by the ROOT_MODEL texture at the nature-school hue chosen for the
 * root's caster, found through the client-side entity-to-caster registry.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import io.redspace.ironsspellbooks.entity.spells.root.RootEntity;
import io.redspace.ironsspellbooks.entity.spells.root.RootModel;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolor Root's model texture: replace the texture returned by
 * getTextureResource with the hue-shifted variant for the root's caster.
 */
@Mixin(RootModel.class)
public abstract class RootModelMixin {
    @Inject(method = "getTextureResource",
            at = @At("RETURN"),
            cancellable = true)
    private void torvotor$recolorTexture(RootEntity object, CallbackInfoReturnable<ResourceLocation> cir) {
        // The caster is looked up by the root entity's own UUID, and that caster's nature hue then
        // picks the texture variant.
        UUID casterId = EntityCasterRegistry.get(object.getUUID());
        float hueDegrees = RecolorClientState.chosenHue(casterId, RecolorSchool.NATURE);
        cir.setReturnValue(TorvoTorTextures.ROOT_MODEL.at(hueDegrees));
    }
}
