/*
 * Swaps the texture the Abyssal Tidecaller evo-two layer uses while rendering. Inside render, each
 * read of LAYER is replaced by the result of TravelopticsAquaClient.recolorTextureByHue, given
 * that same location and the current Ender hue from TravelopticsWeapons. The class keeps no state:
 * the shadowed field supplies the input location and the redirect supplies the output.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.evo_two.AbyssalTidecallerLevelTwoLayer;
import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerLevelTwoItem;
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

/**
 * Recolors the Abyssal Tidecaller evo-two render layer.
 *
 * <p>The read of the {@code LAYER} field in {@code render} is redirected to a
 * copy of the tidecaller layer texture recolored with the Ender weapon hue.</p>
 */
@Mixin(value = AbyssalTidecallerLevelTwoLayer.class, remap = false)
public abstract class AbyssalTidecallerLevelTwoLayerMixin {

    /**
     * Shadowed so the handler can pass the layer's own private static location as the input to the
     * recolor call; the final marker matches the target field, which is only read here.
     */
    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * A FIELD redirect replaces every read of LAYER in render, so whatever render does with the
     * location receives the returned value instead. Because LAYER is static there is no receiver
     * parameter; the parameters listed are render's own arguments, captured but not read.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/abyssaltidecaller/AbyssalTidecallerLevelTwoItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/entity/item/abyssal_tidecaller/evo_two/AbyssalTidecallerLevelTwoLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
                                                        AbyssalTidecallerLevelTwoItem animatable,
                                                        BakedGeoModel bakedModel,
                                                        RenderType renderType,
                                                        MultiBufferSource bufferSource,
                                                        VertexConsumer buffer,
                                                        float partialTick, int packedLight, int packedOverlay) {
        // Uses the same ENDER school as both model mixins, so the layer and the model textures
        // take their hue from the same source.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The hue is looked up on every render call, not per item stack.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue);
    }
}
