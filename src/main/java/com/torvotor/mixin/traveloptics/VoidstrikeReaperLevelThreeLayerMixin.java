/*
 * Swaps the level-three Voidstrike Reaper layer texture read in render for a copy recoloured to
 * the ender school hue. The shadowed LAYER supplies the unrecoloured base, read inside the handler
 * itself, and the result goes through recolorTextureByHue with the default mode. Because the hue
 * comes from hueFor rather than the rendered item, the colour is the same for every level-three
 * reaper.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.voidstrike_reaper.evo_three.VoidstrikeReaperLevelThreeLayer;
import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperLevelThreeItem;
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
 * Targets TravelOptics' {@link VoidstrikeReaperLevelThreeLayer} to substitute the reaper's
 * layer texture (see {@link VoidstrikeReaperLayerMixin}).
 */
@Mixin(value = VoidstrikeReaperLevelThreeLayer.class, remap = false)
public abstract class VoidstrikeReaperLevelThreeLayerMixin {

    /**
     * Shadow maps this onto the target's private static final LAYER so the handler can read its
     * original value.
     */
    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * Only reads of LAYER inside render are redirected; the read within the handler sits in a
     * separate merged method, so it returns the real base location instead of passing back through
     * this redirect.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/voidstrikereaper/VoidstrikeReaperLevelThreeItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/voidstrike_reaper/evo_three/VoidstrikeReaperLevelThreeLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorLayer(
            PoseStack poseStack,
            VoidstrikeReaperLevelThreeItem animatable,
            BakedGeoModel bakedModel,
            RenderType renderType,
            MultiBufferSource bufferSource,
            VertexConsumer buffer,
            float partialTick,
            int packedLight,
            int packedOverlay
    ) {
        // Layer texture keys off the ender school hue.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The level-three layer recolours its own layer texture.
        // The same ender hue as the base and level-one layers is used.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue);
    }
}
