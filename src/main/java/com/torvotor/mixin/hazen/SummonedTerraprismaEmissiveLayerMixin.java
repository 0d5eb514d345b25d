/*
 * Changes which glow texture the summoned Terraprisma's emissive layer draws. The redirect
 * intercepts the ResourceLocation.fromNamespaceAndPath call inside render and looks up the
 * entity's caster on the client. It substitutes a hue- and frame-specific glow texture only when
 * that caster has a custom Radiance hue. Otherwise it rebuilds the original location unchanged.
 */
package com.torvotor.mixin.hazen;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;
import com.torvotor.render.TorvoTorTextures;

import java.util.UUID;

import net.hazen.hazennstuff.Entity.Mobs.Summons.SummonTerraprisma.SummonedTerraprisma;
import net.hazen.hazennstuff.Entity.Mobs.Summons.SummonTerraprisma.SummonedTerraprismaEmissiveLayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import software.bernie.geckolib.cache.object.BakedGeoModel;

/**
 * Recolors the summoned Terraprisma's emissive glow layer when its caster has a
 * custom Radiance hue, picking the glow variant for the current animation frame.
 */
@Mixin(SummonedTerraprismaEmissiveLayer.class)
public abstract class SummonedTerraprismaEmissiveLayerMixin {

    /**
     * A redirect handler takes the intercepted call's arguments (namespace, path) first, followed
     * by every parameter of render; that trailing list is how the entity reaches this method and
     * must match render's signature for the redirect to apply.
     */
    @Redirect(
            method = "render",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/resources/ResourceLocation;fromNamespaceAndPath(Ljava/lang/String;Ljava/lang/String;)Lnet/minecraft/resources/ResourceLocation;")
    )
    private ResourceLocation torvotor$recolorGlow(String namespace, String path,
                                                        PoseStack poseStack,
                                                        SummonedTerraprisma animatable,
                                                        BakedGeoModel bakedModel,
                                                        RenderType renderType,
                                                        MultiBufferSource bufferSource,
                                                        VertexConsumer buffer,
                                                        float partialTick,
                                                        int packedLight,
                                                        int packedOverlay) {
        // The registry maps this entity's UUID to its caster's UUID, which both the custom-hue
        // check and the hue lookup below depend on.
        UUID casterId = EntityCasterRegistry.get(animatable.getUUID());
        if (!RecolorClientState.hasCustomHue(casterId, RecolorSchool.RADIANCE)) {
            // Without a custom hue the intercepted call is reproduced with the same arguments, so
            // the layer draws exactly what it would have drawn.
            return ResourceLocation.fromNamespaceAndPath(namespace, path);
        }
        float hue = RecolorClientState.getHue(casterId, RecolorSchool.RADIANCE);
        // The frame cycles through 0 to 19 with the entity's age; for example tickCount 47 gives
        // 47 % 20 = 7.
        int frame = animatable.tickCount % 20;
        // The glow set is indexed by both hue and frame, so the recolored glow advances with the
        // animation.
        return TorvoTorTextures.TERRAPRISMA_GLOW.at(hue, frame);
    }
}
