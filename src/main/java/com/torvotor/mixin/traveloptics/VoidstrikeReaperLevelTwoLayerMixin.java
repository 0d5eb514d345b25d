/*
 * Mixin that swaps the texture the tier-two VoidstrikeReaper overlay layer uses during render. A
 * Redirect on the reads of the static LAYER field inside render returns a recolored location
 * instead of LAYER itself. That location comes from TravelopticsAquaClient.recolorTextureByHue
 * with the current ender hue. The shadowed LAYER gives the handler the original location to pass
 * into that call.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.voidstrike_reaper.evo_two.VoidstrikeReaperLevelTwoLayer;
import com.gametechbc.traveloptics.item.bossweapon.voidstrikereaper.VoidstrikeReaperLevelTwoItem;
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

/** VoidstrikeReaper tier 2's overlay layer: ender-recolored by hue. */
@Mixin(value = VoidstrikeReaperLevelTwoLayer.class, remap = false)
public abstract class VoidstrikeReaperLevelTwoLayerMixin {

    /**
     * Shadow of the target's private static LAYER. Because the mixin sets remap = false, this name
     * is matched against the target's field name as written.
     */
    @Shadow
    @Final
    private static ResourceLocation LAYER;

    /**
     * A FIELD redirect covers the matching reads of LAYER in render. Because LAYER is static, the
     * handler takes no owner argument. After that it may capture render's own parameters, which
     * are listed here in order even though only the hue call below uses anything.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/item/bossweapon/voidstrikereaper/VoidstrikeReaperLevelTwoItem;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V", at = @At(value = "FIELD", target = "Lcom/gametechbc/traveloptics/entity/item/voidstrike_reaper/evo_two/VoidstrikeReaperLevelTwoLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack, VoidstrikeReaperLevelTwoItem animatable, BakedGeoModel bakedModel,
                                                        RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                                                        float partialTick, int packedLight, int packedOverlay) {
        // The ender hue is read fresh on each render, so a change to it shows on the next frame
        // that draws the layer.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.ENDER);
        // The level-two layer recolours its own layer texture.
        // Unlike the model mixins, no HueTextureMode is passed, so the layer goes through the
        // plain hue overload.
        return TravelopticsAquaClient.recolorTextureByHue(LAYER, hue);
    }
}
