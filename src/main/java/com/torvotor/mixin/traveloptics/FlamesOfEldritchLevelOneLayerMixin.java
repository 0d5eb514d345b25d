/*
 * Redirects each read of the static LAYER field inside FlamesOfEldritchLevelOneLayer.render, so
 * the layer draws the texture that recolorTextureByHue returns for the original LAYER location at
 * the fire school's hue. The shadowed field gives the handler the real location. The hue depends
 * only on the school, never on the item passed to render.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.flames_of_eldritch.evo_one.FlamesOfEldritchLevelOneLayer;
import com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch.FlamesOfEldritchLevelOneItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.BakedGeoModel;

/** Same as {@link FlamesOfEldritchLayerMixin}, for the level-one layer. */
@Mixin(value = FlamesOfEldritchLevelOneLayer.class, remap = false)
public abstract class FlamesOfEldritchLevelOneLayerMixin {

    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * With no receiver for a static field read, the handler takes exactly render's parameters in
     * order. A mismatch with the render descriptor stops the redirect from applying.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;"
            + "Lcom/gametechbc/traveloptics/item/bossweapon/flamesofeldritch/FlamesOfEldritchLevelOneItem;"
            + "Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;"
            + "Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;"
            + "FII)V",
            at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/"
                    + "flames_of_eldritch/evo_one/FlamesOfEldritchLevelOneLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
            FlamesOfEldritchLevelOneItem animatable, BakedGeoModel bakedModel, RenderType renderType,
            MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick,
            int packedLight, int packedOverlay) {
        // Reading LAYER inside this handler is not caught by the redirect, which rewrites only the
        // reads compiled into render, so the handler sees the stored location and cannot recurse.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.FIRE);
        // Recolors the level-one layer texture itself.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue);
    }
}
