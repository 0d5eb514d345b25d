/*
 * Swaps the Endraconic Breath model's texture for an animated, hue-picked one. The entity's UUID
 * is mapped to a caster id, that caster's chosen Ender hue is read, and a frame index taken from
 * the entity's tick count selects one of four frames of that hue's texture.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Ender.EndraconicMeteor.EndraconicBreath.EndraconicBreath;
import net.hazen.hazennstuff.Entity.Spells.Ender.EndraconicMeteor.EndraconicBreath.EndraconicBreathModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Endraconic breath — the recolored body texture, cycling through 4 animation frames. */
@Mixin(EndraconicBreathModel.class)
public abstract class EndraconicBreathModelMixin {

    /**
     * Fires at the return of getTextureResource. cancellable = true permits setReturnValue, and
     * the original location is not used at all.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(EndraconicBreath animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ENDER);
        // The frame advances once per tick and wraps after four. For example, tickCount 10 gives
        // 10 % 4 = 2, and tickCount 12 gives frame 0.
        int frame = animatable.tickCount % 4;
        // The texture set takes both the hue and the frame, so each hue has four separate
        // locations.
        cir.setReturnValue(TorvoTorTextures.ENDRACONIC_BREATH.at(hue, frame));
    }
}
