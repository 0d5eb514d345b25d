/*
 * Replaces the soul seeker's texture once getTextureResource returns, and drops the original
 * location. The new texture is a frame from the recolored soul seeker set, picked by the caster's
 * eldritch hue and the entity's tick count.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import net.hazen.hazennstuff.Entity.Spells.Eldritch.SoulSeeker.SoulSeeker;
import net.hazen.hazennstuff.Entity.Spells.Eldritch.SoulSeeker.SoulSeekerModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SoulSeekerModel.class)
public abstract class SoulSeekerModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(SoulSeeker seeker, CallbackInfoReturnable<ResourceLocation> cir) {
        java.util.UUID casterId = EntityCasterRegistry.get(seeker.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.ELDRITCH);
        // A four-frame cycle that advances each tick: tickCount 10 gives frame 2, and tickCount 12
        // gives frame 0.
        int frame = seeker.tickCount % 4;
        cir.setReturnValue(TorvoTorTextures.SOUL_SEEKER.at(hue, frame));
    }
}
