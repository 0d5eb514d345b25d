/*
 * Gives the Level Three glow layer's render a recolored location in place of its LAYER constant.
 * The starting texture is the class's own LAYER value, read through a shadow field, instead of a
 * hard-coded path as in the base layer mixin. The hue is requested from TravelopticsWeapons for
 * the ENDER school on every redirected read, so the layer has no state of its own in this code.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.abyssal_tidecaller.evo_three.AbyssalTidecallerLevelThreeLayer;
import com.gametechbc.traveloptics.item.bossweapon.abyssaltidecaller.AbyssalTidecallerLevelThreeItem;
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
 * Re-tints the Abyssal Tidecaller (Level Three) glowing layer. Same texture recolor
 * as the base item's layer; see {@link AbyssalTidecallerLayerMixin}.
 */
@Mixin(value = AbyssalTidecallerLevelThreeLayer.class, remap = false)
public abstract class AbyssalTidecallerLevelThreeLayerMixin {

    /**
     * This shadow exposes the original private static location to the handler. The handler's read
     * of it happens outside render, so the FIELD redirect below does not intercept it and the
     * lookup cannot recurse.
     */
    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * The Level Three LAYER read is redirected to the Level Three layer texture recolored with the
     * ENDER weapon hue.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/"
                    + "abyssaltidecaller/AbyssalTidecallerLevelThreeItem;Lsoftware/bernie/geckolib/cache/object/"
                    + "BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;"
                    + "Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(
                    value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/entity/item/abyssal_tidecaller/"
                            + "evo_three/AbyssalTidecallerLevelThreeLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
                                                        AbyssalTidecallerLevelThreeItem animatable,
                                                        BakedGeoModel bakedModel,
                                                        RenderType renderType,
                                                        MultiBufferSource bufferSource,
                                                        VertexConsumer buffer,
                                                        float partialTick,
                                                        int packedLight,
                                                        int packedOverlay) {
        // None of render's arguments are used, so the hue cannot vary between Level Three items;
        // it comes from the ENDER school alone.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // This is the two-argument overload, as on the Level One layer; only the starting location
        // differs between the two mixins.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue);
    }
}
