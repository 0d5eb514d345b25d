/*
 * Hooks AzureLib's shared renderer config rather than one model, so each handler first checks that
 * the animatable is an ItemStack of the Ceaseless Void and otherwise leaves the result alone.
 * textureLocation returns a SHADOW-hued copy of the texture. getRenderType rebuilds the render
 * type from that recolored location, after asking the texture manager for it, so the two results
 * agree.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import mod.azure.azurelib.common.render.AzRendererConfig;

import net.hazen.hazennstuff.Item.Staves.Generic.CeaselessVoid.CeaselessVoid;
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
 * Recolors the Ceaseless Void item's texture through the AzureLib renderer config, and renders it with a
 * render type built on the recolored texture.
 */
@Mixin(AzRendererConfig.class)
public abstract class CeaselessVoidModelMixin {
    
    /**
     * Because the target is the generic config, this runs for each AzureLib texture lookup, and
     * the instanceof checks keep other items and entities on their original texture.
     */
    @Inject(method = "textureLocation(Lnet/minecraft/world/entity/Entity;Ljava/lang/Object;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Entity entity, Object animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        if(animatable instanceof ItemStack stack && stack.getItem() instanceof CeaselessVoid){
            float hue = HazenWeapons.hueFor(RecolorSchool.SHADOW);
            cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue,
                    HueTextureMode.RAMP));
            return;
        }
    }

    /**
     * Also shared by every AzureLib render, so the same Ceaseless Void check guards the
     * replacement.
     */
    @Inject(method = "getRenderType(Lnet/minecraft/world/entity/Entity;Ljava/lang/Object;)Lnet/minecraft/client/renderer/RenderType;",
    at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorRenderType(Entity entity, Object animatable, CallbackInfoReturnable<RenderType> cir) {
        if(animatable instanceof ItemStack stack && stack.getItem() instanceof CeaselessVoid){
            // Calling textureLocation through this config re-enters the handler above, so the
            // location returned is already the recolored one.
            ResourceLocation texture = ((AzRendererConfig)(Object)this).textureLocation(entity, animatable);
            // Make sure the texture is loaded before it is used for rendering.
            Minecraft.getInstance().getTextureManager().getTexture(texture);
            // The render type the config returned is replaced by one built on the recolored
            // location, so drawing uses the hue-shifted texture.
            cir.setReturnValue(RenderType.entityCutoutNoCull(texture));
            return;
        }
    }
}
