/*
 * Replaces the Scorching Slash blade model's texture with one frame of a recolored animated
 * texture set, chosen by the caster's Fire hue and the entity's age. The caster is found by
 * looking up the blade's UUID in the client registry.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Fire.ScorchingSlash.ScorchingBlade;
import net.hazen.hazennstuff.Entity.Spells.Fire.ScorchingSlash.ScorchingBladeModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Retextures the Scorching Slash blade's animation frames with its caster's chosen Fire hue. */
@Mixin(ScorchingBladeModel.class)
public abstract class ScorchingBladeModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(ScorchingBlade animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.FIRE);
        // Seven frames cycle, one per tick: tickCount 15 gives 15 % 7 = 1, and tickCount 21 wraps
        // back to frame 0.
        int frame = animatable.tickCount % 7;
        cir.setReturnValue(TorvoTorTextures.SCORCHED_BLADE.at(hue, frame));
    }
}
