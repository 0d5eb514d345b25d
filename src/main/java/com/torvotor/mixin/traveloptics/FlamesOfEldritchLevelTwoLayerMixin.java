/*
 * Redirects each read of the static LAYER field in FlamesOfEldritchLevelTwoLayer.render to the
 * texture recolorTextureByHue gives for the original LAYER value at the fire school's hue. The
 * shadowed field provides that original value. The item passed to render is unused, so every
 * level-two layer gets the same hue from TravelopticsWeapons.hueFor.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.flames_of_eldritch.evo_two.FlamesOfEldritchLevelTwoLayer;
import com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch.FlamesOfEldritchLevelTwoItem;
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

/** Same as {@link FlamesOfEldritchLayerMixin}, for the level-two layer. */
@Mixin(value = FlamesOfEldritchLevelTwoLayer.class, remap = false)
public abstract class FlamesOfEldritchLevelTwoLayerMixin {

    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * A static field read has no receiver, so the handler's parameters are exactly render's, in
     * descriptor order. Changing render's signature in the target breaks this match.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;"
            + "Lcom/gametechbc/traveloptics/item/bossweapon/flamesofeldritch/FlamesOfEldritchLevelTwoItem;"
            + "Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;"
            + "Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;"
            + "FII)V",
            at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/"
                    + "flames_of_eldritch/evo_two/FlamesOfEldritchLevelTwoLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
            FlamesOfEldritchLevelTwoItem animatable, BakedGeoModel bakedModel, RenderType renderType,
            MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick,
            int packedLight, int packedOverlay) {
        // The handler's own read of LAYER sits outside render's bytecode, so the redirect does not
        // rewrite it and it yields the stored location.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.FIRE);
        // Recolors the level-two layer texture itself.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue);
    }
}
