/*
 * Hooks AzureLib's generic renderer config to recolor the Hammer of Justice. It acts only when the
 * animatable is an ItemStack holding HammerOfJusticeItem, and every other render keeps its
 * original result. The texture hook retints the returned texture with the holy-school hue. The
 * render-type hook then builds a cutout, no-cull render type around that retinted texture, so the
 * two stay in step.
 */
package com.torvotor.mixin.hazen;

import com.torvotor.RecolorSchool;
import com.torvotor.client.HazenWeapons;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import mod.azure.azurelib.common.render.AzRendererConfig;

import net.hazen.hazennstuff.Item.Weapons.Generic.HammerOfJustice.HammerOfJusticeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AzRendererConfig.class)
public abstract class HammerOfJusticeModelMixin {

    @Inject(method = "textureLocation(Lnet/minecraft/world/entity/Entity;Ljava/lang/Object;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Entity entity, Object animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        // Entity renders, other items and any non-stack animatable fall through unchanged.
        if (animatable instanceof ItemStack stack && stack.getItem() instanceof HammerOfJusticeItem) {
            float hue = HazenWeapons.hueFor(RecolorSchool.HOLY);
            cir.setReturnValue(RuntimeHueTextures.get(cir.getReturnValue(), hue, HueTextureMode.RAMP_HAMMER_OF_JUSTICE));
        }
    }

    @Inject(method = "getRenderType(Lnet/minecraft/world/entity/Entity;Ljava/lang/Object;)Lnet/minecraft/client/renderer/RenderType;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorRenderType(Entity entity, Object animatable, CallbackInfoReturnable<RenderType> cir) {
        if (animatable instanceof ItemStack stack && stack.getItem() instanceof HammerOfJusticeItem) {
            AzRendererConfig config = (AzRendererConfig) (Object) this;
            // Calling textureLocation on this config passes through the texture hook above, so tex
            // is already the retinted location.
            ResourceLocation tex = config.textureLocation(entity, animatable);
            // Asking the texture manager for the texture loads and registers it if it is not yet
            // known, before the render type refers to it.
            Minecraft.getInstance().getTextureManager().getTexture(tex);
            cir.setReturnValue(RenderType.entityCutoutNoCull(tex));
        }
    }
}
