/*
 * Swaps the Echoing Strikes sword texture for a hue-specific one after the model has chosen its
 * own, using the chosen ender hue of the projectile's owner.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.entity.spells.echoing_strikes.EchoingSwordModel;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;

/**
 * Recolours the Echoing Strikes sword texture with the chosen ender hue of the
 * sword's owner, resolved from the owner's UUID.
 */
@Mixin(EchoingSwordModel.class)
public class EchoingSwordModelMixin {

    @Inject(method = "getTextureResource", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Entity animatable, org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<ResourceLocation> cir) {
        // Only Projectile entities are handled; any other entity keeps the original texture.
        if (animatable instanceof net.minecraft.world.entity.projectile.Projectile proj) {
            Entity owner = proj.getOwner();
            // With no owner the hue is NaN, which is handed unchanged to SUMMONED_CLAYMORE.at.
            float hue = owner == null
                ? Float.NaN
                : com.torvotor.client.RecolorClientState.chosenHue(
                    owner.getUUID(),
                    RecolorSchool.ENDER
                );
            // Overrides the returned location whatever the original method chose.
            cir.setReturnValue(com.torvotor.render.TorvoTorTextures.SUMMONED_CLAYMORE.at(hue));
            return;
        }
    }
}
