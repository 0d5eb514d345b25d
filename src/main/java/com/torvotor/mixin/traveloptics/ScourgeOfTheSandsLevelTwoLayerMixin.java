package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.scourge_of_the_sands.evo_two.ScourgeOfTheSandsLevelTwoLayer;
import com.gametechbc.traveloptics.item.bossweapon.scourgeofthesands.ScourgeOfTheSandsLevelTwoItem;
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

// Recolor Scourge of the Sands LVL II's layer texture to the Holy school hue
// by replacing the layer's LAYER texture read during render.
@Mixin(value = ScourgeOfTheSandsLevelTwoLayer.class, remap = false)
public abstract class ScourgeOfTheSandsLevelTwoLayerMixin {

    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * Replaces only the read of the LAYER static field inside render. The field keeps its value,
     * so other readers still get the stock texture.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/scourgeofthesands/ScourgeOfTheSandsLevelTwoItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/scourge_of_the_sands/evo_two/ScourgeOfTheSandsLevelTwoLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack, ScourgeOfTheSandsLevelTwoItem animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.HOLY);
        // This evolution layer recolors its own layer texture.
        // Called without a mode, unlike the model mixins, so the layer does not get the
        // scourge-accent handling.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue);
    }
}
