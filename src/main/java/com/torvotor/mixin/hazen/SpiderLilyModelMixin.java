/*
 * Replaces the spider lily's model texture once getTextureResource returns, and discards the
 * original location. The new texture is the recolored spider lily texture for the caster's nature
 * hue, found by looking up the caster recorded for the entity's UUID.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import net.hazen.hazennstuff.Entity.Spells.Nature.SpiderLily.SpiderLily;
import net.hazen.hazennstuff.Entity.Spells.Nature.SpiderLily.SpiderLilyModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpiderLilyModel.class)
public abstract class SpiderLilyModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(SpiderLily lily, CallbackInfoReturnable<ResourceLocation> cir) {
        java.util.UUID casterId = EntityCasterRegistry.get(lily.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.NATURE);
        // Unlike the shooting star and soul seeker textures, no animation frame is passed, so this
        // texture does not change with tickCount.
        cir.setReturnValue(TorvoTorTextures.SPIDER_LILY.at(hue));
    }
}
