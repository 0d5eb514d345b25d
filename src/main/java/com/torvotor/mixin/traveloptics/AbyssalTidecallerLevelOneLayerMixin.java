/*
 * Gives the Level One glow layer's render a recolored texture in place of its LAYER constant.
 * Unlike the base layer mixin, the starting location is the target class's own LAYER value, read
 * through a shadow field, so this code holds no path that could fall out of step with the layer.
 * Each redirected read asks for the ENDER school hue again and passes it, together with that
 * location, to recolorTextureByHue.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.evo_one.AbyssalTidecallerLevelOneLayer;
import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerLevelOneItem;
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
 * Re-tints the Abyssal Tidecaller (Level One) glowing layer. Same texture recolor
 * as the base item's layer; see {@link AbyssalTidecallerLayerMixin}.
 */
@Mixin(value = AbyssalTidecallerLevelOneLayer.class, remap = false)
public abstract class AbyssalTidecallerLevelOneLayerMixin {

    /**
     * Shadowing the private static LAYER lets the handler read the original location. The handler
     * is merged into the target class, but its own read of LAYER is not inside render, so the
     * redirect does not catch it and the call does not loop.
     */
    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * The Level One LAYER read is redirected to the Level One layer texture recolored with the
     * ENDER weapon hue.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/"
                    + "abyssaltidecaller/AbyssalTidecallerLevelOneItem;Lsoftware/bernie/geckolib/cache/object/"
                    + "BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;"
                    + "Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(
                    value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/entity/item/abyssal_tidecaller/"
                            + "evo_one/AbyssalTidecallerLevelOneLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
                                                        AbyssalTidecallerLevelOneItem animatable,
                                                        BakedGeoModel bakedModel,
                                                        RenderType renderType,
                                                        MultiBufferSource bufferSource,
                                                        VertexConsumer buffer,
                                                        float partialTick,
                                                        int packedLight,
                                                        int packedOverlay) {
        // The item instance and the other render arguments go unused. The hue comes from the ENDER
        // school alone, so every Level One Tidecaller draws with the same value.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // This has the same call shape as the base layer, the two-argument overload with the ENDER
        // hue; only the base texture differs.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue);
    }
}
