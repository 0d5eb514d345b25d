/*
 * Replaces the shooting star's model texture once the original getTextureResource returns, and
 * discards the original result. The new texture is a hue-tinted frame chosen from the caster's
 * cosmic hue and the entity's age.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import net.hazen.hazennstuff.Entity.Spells.Cosmic.ShootingStar.ShootingStar;
import net.hazen.hazennstuff.Entity.Spells.Cosmic.ShootingStar.ShootingStarModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ShootingStarModel.class)
public abstract class ShootingStarModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ShootingStar star, CallbackInfoReturnable<ResourceLocation> cir) {
        java.util.UUID casterId = EntityCasterRegistry.get(star.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.COSMIC);
        // Cycles through three frames, one per tick: tickCount 7 gives 7 % 3 = 1, and tickCount 9
        // gives 0.
        int frame = star.tickCount % 3;
        cir.setReturnValue(TorvoTorTextures.SHOOTING_STAR.at(hue, frame));
    }
}
