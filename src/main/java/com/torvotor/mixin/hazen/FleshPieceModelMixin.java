/*
 * Replaces the flesh piece model's texture with a FLESH_PIECE variant from TorvoTorTextures,
 * chosen by the blood-school hue of the caster that the client registry links to the rendered
 * entity. The original return value is thrown away, so the stock texture never reaches the
 * renderer.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshPiece.FleshPiece;
import net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshPiece.FleshPieceModel;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FleshPieceModel.class)
public abstract class FleshPieceModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(FleshPiece animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Runs at RETURN and, being cancellable, may overwrite the result; the caster is found
        // through the entity's UUID, and whatever the registry returns goes straight to chosenHue.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.BLOOD);
        cir.setReturnValue(TorvoTorTextures.FLESH_PIECE.at(hue));
    }
}
