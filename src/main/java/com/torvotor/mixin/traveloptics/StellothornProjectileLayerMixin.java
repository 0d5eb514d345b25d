/*
 * Redirects the read of the LAYER field inside the projectile layer's render method, returning a
 * recolored texture location in place of the field's value. LAYER is read as a static field, so
 * the handler takes no receiver and receives render's own arguments directly. Of those, only the
 * rendered projectile is used, to choose the color, while the pose, buffers, light and overlay
 * values pass through the original render untouched. Every read of LAYER in that render overload
 * is covered, since no ordinal is given.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.projectiles.stellothorn_projectile.StellothornProjectileEntity;
import com.gametechbc.traveloptics.entity.projectiles.stellothorn_projectile.StellothornProjectileLayer;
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

/**
 * Replaces the texture read from {@code StellothornProjectileLayer.LAYER} in
 * {@code render()} with {@code stellothorn_layer.png} recolored for the rendered
 * projectile via {@link TravelopticsAquaClient#recolorTexture}.
 */
@Mixin(value = StellothornProjectileLayer.class, remap = false)
public abstract class StellothornProjectileLayerMixin {

    /**
     * The long descriptor pins the exact render overload, which must match the target's signature
     * or the redirect has no place to apply.
     */
    @Redirect(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/gametechbc/traveloptics/entity/projectiles/stellothorn_projectile/StellothornProjectileEntity;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/RenderType;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;FII)V",
            at = @At(value = "FIELD",
                    target = "Lcom/gametechbc/traveloptics/entity/projectiles/stellothorn_projectile/StellothornProjectileLayer;LAYER:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorLayer(PoseStack poseStack,
            StellothornProjectileEntity animatable, BakedGeoModel model, RenderType renderType,
            MultiBufferSource buffer, VertexConsumer vertexBuffer, float partialTick,
            int packedLight, int packedOverlay) {
        // A new location is built on every render call, and the value held in LAYER is never read
        // here. A different texture assigned to that field in the target would therefore not show
        // up.
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath("traveloptics",
                "textures/models/entity/stellothorn_projectile/stellothorn_layer.png");
        // The projectile instance is passed with the base location, so the returned texture can
        // differ from one projectile to another.
        return TravelopticsAquaClient.recolorTexture(base, animatable);
    }
}
