/*
 * Gives each hydro bullet a texture from the HYDROBULLET set in TorvoTorTextures, indexed by hue
 * and animation frame. The hue is the hydro-school choice of the caster linked to the bullet's
 * UUID, and the frame comes from the bullet's age. The stock texture is discarded.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Hydro.Hydrobullet.HydroBullet;
import net.hazen.hazennstuff.Entity.Spells.Hydro.Hydrobullet.HydroBulletModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HydroBulletModel.class)
public abstract class HydroBulletModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(HydroBullet animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.HYDRO);
        // Frame is independent of hue; cycle it off the bullet's tick age so each bullet flickers
        // through its 7-frame animation.
        int frame = animatable.tickCount % 7;
        cir.setReturnValue(TorvoTorTextures.HYDROBULLET.at(hue, frame));
    }
}
