package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Shadow.NightsEdgeAfterSlash.NightsEdgeAfterSlash;
import net.hazen.hazennstuff.Entity.Spells.Shadow.NightsEdgeAfterSlash.NightsEdgeAfterSlashModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Routes the After Slash entity's rendered texture through the caster's chosen Shadow-school hue,
 * using the 8-frame {@linkplain TorvoTorTextures#NIGHTS_EDGE_AFTER_SLASH} ladder.
 */
@Mixin(NightsEdgeAfterSlashModel.class)
public abstract class NightsEdgeAfterSlashModelMixin {

    /**
     * Picks the recolored frame for the entity's current tick ({@code tickCount % 8}) so the
     * ladder loops while the entity lives.
     */
    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(NightsEdgeAfterSlash animatable,
                                              CallbackInfoReturnable<ResourceLocation> cir) {
        // Client side has no owner reference here, so the caster is looked up by this entity's
        // UUID; a missing entry still reaches the hue lookup.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        // The hue is resolved on each texture request, so the entity follows any change to the
        // caster's choice while it is alive.
        float hue = RecolorClientState.chosenHue(
                casterId, RecolorSchool.SHADOW);

        // tickCount is never negative, so the remainder stays in 0 to 7; tick 13 gives frame 5,
        // tick 16 gives frame 0, looping the 8 frames.
        int frame = animatable.tickCount % 8;
        // The original texture is discarded entirely; the frame ladder supplies both the animation
        // frame and the hue.
        cir.setReturnValue(
                TorvoTorTextures.NIGHTS_EDGE_AFTER_SLASH.at(hue, frame));
    }
}
