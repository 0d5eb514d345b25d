/*
 * Hooks the emissive layer's `render` so its texture lookup gets a recoloured texture for the
 * entity being drawn. The read of the static `LAYER` field is redirected, and the handler returns
 * `TravelopticsAquaClient.recolorTexture` applied to that same field and entity. As a result, the
 * same entity gets the same recolour helper on its body texture and its glow layer.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.aqua_vortex.AquaVortexEmissiveLayer;
import com.gametechbc.traveloptics.entity.projectiles.aqua_vortex.AquaVortexEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.BakedGeoModel;

/** Recolours the Aqua Vortex emissive layer texture the same way as the body. */
@Mixin(value = AquaVortexEmissiveLayer.class, remap = false)
public abstract class AquaVortexEmissiveLayerMixin {

    /**
     * A FIELD redirect on a static get takes no value of its own, so every parameter here is
     * `render`'s, captured only to reach `entity`. Each read of `LAYER` inside `render` is
     * swapped.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/entity/projectiles/aqua_vortex/AquaVortexEntity;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V", at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/projectiles/aqua_vortex/AquaVortexEmissiveLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack matrices,
                                                        AquaVortexEntity entity, BakedGeoModel bakedModel,
                                                        RenderType renderType, MultiBufferSource bufferSource,
                                                        VertexConsumer buffer, float partialTick, int packedLight,
                                                        int packedOverlay) {
        // This read of `LAYER` happens in the handler rather than in `render`, so it returns the
        // unmodified field rather than looping back into this redirect.
        return TravelopticsAquaClient.recolorTexture(AquaVortexEmissiveLayer.LAYER, entity);
    }
}
