/*
 * Targets AzureLib's shared renderer config, so both injections run for every object it renders
 * and return early unless the animatable is an Insania Aeternus item stack. For that item, the
 * texture is swapped for a runtime eldritch-hue variant, and the render type is rebuilt around
 * that texture so the swapped image is what gets drawn.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import mod.azure.azurelib.common.render.AzRendererConfig;

import net.hazen.hazennstuff.Item.Staves.Generic.InsaniaAeternus.InsaniaAeternus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Recolors Insania Aeternus through its AzureLib renderer config: the texture
 * is swapped for a runtime eldritch-hue variant, and the RenderType is rebuilt
 * on the recolored texture.
 */
@Mixin(AzRendererConfig.class)
public abstract class InsaniaAeternusModelMixin {
    @Inject(method = "textureLocation(Lnet/minecraft/world/entity/Entity;Ljava/lang/Object;)Lnet/minecraft/resources/ResourceLocation;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Entity entity, Object animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Any other animatable keeps the original texture untouched.
        if (!(animatable instanceof ItemStack stack) || !(stack.getItem() instanceof InsaniaAeternus)) {
            return;
        }
        float hue = HazenWeapons.hueFor(RecolorSchool.ELDRITCH);
        cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP));
    }

    @Inject(method = "getRenderType(Lnet/minecraft/world/entity/Entity;Ljava/lang/Object;)Lnet/minecraft/client/renderer/RenderType;", at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorRenderType(Entity entity, Object animatable, CallbackInfoReturnable<RenderType> cir) {
        if (!(animatable instanceof ItemStack stack) || !(stack.getItem() instanceof InsaniaAeternus)) {
            return;
        }
        // Calling textureLocation on this config runs the injection above, so this yields the
        // recolored texture; the cast through Object is needed because the mixin class is not
        // statically an AzRendererConfig.
        ResourceLocation texture = ((AzRendererConfig) (Object) this).textureLocation(entity, animatable);
        // Make sure the recolored texture is loaded before it is rendered
        Minecraft.getInstance().getTextureManager().getTexture(texture);
        // Discards the original render type and uses an entity cutout without culling, bound to
        // the recolored texture.
        cir.setReturnValue(RenderType.entityCutoutNoCull(texture));
    }
}
