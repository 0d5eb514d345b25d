/*
 * Redirects the texture lookup inside the Terraprisma spell's emissive layer render. When the
 * Terraprisma's caster has a custom Radiance hue, it returns a glow texture picked by hue and
 * animation frame. For any other caster it builds the same location the layer asked for.
 */
package com.torvotor.mixin.hazen;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Spells.Radiance.Terraprisma.Terraprisma;
import net.hazen.hazennstuff.Entity.Spells.Radiance.Terraprisma.TerraprismaEmissiveLayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.BakedGeoModel;

/**
 * Recolors the Terraprisma's emissive glow layer when its caster has a custom
 * Radiance hue. The glow variant is picked per animation frame so it stays in
 * sync with the body.
 */
@Mixin(TerraprismaEmissiveLayer.class)
public abstract class TerraprismaEmissiveLayerMixin {

    /**
     * The handler's first two parameters are the arguments of the intercepted fromNamespaceAndPath
     * call; the rest mirror render's parameters so the Terraprisma instance is reachable, and they
     * must stay in render's order.
     */
    @Redirect(
            method = "render",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/resources/ResourceLocation;fromNamespaceAndPath(Ljava/lang/String;Ljava/lang/String;)Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorGlow(String namespace, String path,
                                                        PoseStack poseStack,
                                                        Terraprisma animatable,
                                                        BakedGeoModel bakedModel,
                                                        RenderType renderType,
                                                        MultiBufferSource bufferSource,
                                                        VertexConsumer buffer,
                                                        float partialTick,
                                                        int packedLight,
                                                        int packedOverlay) {
        // The caster's UUID is resolved from the projectile's own UUID through the client-side
        // registry.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        if (!RecolorClientState.hasCustomHue(casterId, RecolorSchool.RADIANCE)) {
            // With no custom hue the original arguments go through untouched, leaving the default
            // glow.
            return ResourceLocation.fromNamespaceAndPath(namespace, path);
        }
        float hue = RecolorClientState.getHue(casterId, RecolorSchool.RADIANCE);
        // Same 20-step cycle as the body: tickCount 63 selects frame 63 % 20 = 3.
        int frame = animatable.tickCount % 20;
        // Each hue has its own series of glow frames, and the frame index keeps the glow aligned
        // with the current animation step.
        return TorvoTorTextures.TERRAPRISMA_GLOW.at(hue, frame);
    }
}
