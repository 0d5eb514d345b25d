/*
 * Recolors the layer drawn over the retro Titanlord Scepter with the lightning-school hue. A
 * redirect in render supplies its own value wherever render uses the layer's LAYER field. It
 * builds the retro layer texture location in the traveloptics namespace, passes it with the
 * current lightning hue to the two-argument recolorTextureByHue, and render draws with the
 * location that comes back.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.titanlord_scepter.retro.TitanlordScepterRetroLayer;
import com.gametechbc.traveloptics.item.staff.TitanlordScepterRetroItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.BakedGeoModel;

@Mixin(value = TitanlordScepterRetroLayer.class, remap = false)
public abstract class TitanlordScepterRetroLayerMixin {

    /**
     * The parameter list repeats render's arguments in order, which lets Mixin capture them for a
     * field redirect. None of them is used here.
     */
    @Redirect(
        method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/staff/TitanlordScepterRetroItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
        at = @At(
            value = "FIELD",
            target = "Lcom/gametechbc/traveloptics/entity/item/titanlord_scepter/retro/TitanlordScepterRetroLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"
        )
    )
    private ResourceLocation torvotor$recolorLayer(
        PoseStack poseStack,
        TitanlordScepterRetroItem animatable,
        BakedGeoModel bakedModel,
        RenderType renderType,
        MultiBufferSource bufferSource,
        VertexConsumer buffer,
        float partialTick,
        int packedLight,
        int packedOverlay
    ) {
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.LIGHTNING);
        // The texture is rebuilt from a fixed path instead of being read from LAYER, because this
        // handler never reads the field.
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath(
            "traveloptics",
            "textures/models/item/titanlords_scepter_retro_layer.png"
        );
        // Unlike the model mixins, this passes no HueTextureMode, so the two-argument overload
        // alone decides how the layer is recolored.
        return TravelopticsAquaClient.recolorTextureByHue(base, hue);
    }
}
