package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Ignis_Fireball_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Ignis_Fireball_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Ignis fireball — projectile body texture and its trail.
 *
 * <p>The body texture from {@code getTextureLocation} goes through
 * {@link TravelopticsAquaClient#recolorTexture}. For the trail, the hue is captured at the start
 * of {@code render}; {@code renderTrail}'s {@code TRAIL_TEXTURE} read is swapped for a
 * hue-shifted texture, and the vertex colours set in {@code addVertex} get their hue replaced.
 */
@Mixin(value = Ignis_Fireball_Renderer.class, remap = false)
public abstract class IgnisFireballRendererMixin {

    /**
     * Read by the trail redirect as the source texture; the redirect replaces the field read, so
     * this still holds the original location.
     */
    @Shadow
    @Final
    private static ResourceLocation TRAIL_TEXTURE;

    /** Hue captured at the start of {@code render}, used while drawing the trail; NaN leaves colours as they are. */
    @Unique
    private float torvotor$trailHue = Float.NaN;

    /**
     * Only the body texture is changed here; the trail is handled by the render capture and the
     * redirects below.
     */
    @Inject(method = "getTextureLocation(Lcom/github/L_Ender/cataclysm/entity/projectile/Ignis_Fireball_Entity;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(Ignis_Fireball_Entity entity, CallbackInfoReturnable<ResourceLocation> cir) {
        cir.setReturnValue(TravelopticsAquaClient.recolorTexture(cir.getReturnValue(), entity));
    }

    /**
     * Runs before anything in render, so the trail drawn later in this call sees this entity's
     * hue. The renderer instance is shared, so the value is overwritten on every render and the
     * trail must be drawn within the same call.
     */
    @Inject(method = "render(Lcom/github/L_Ender/cataclysm/entity/projectile/Ignis_Fireball_Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At("HEAD"))
    private void torvotor$captureHue(Ignis_Fireball_Entity entity, float entityYaw, float partialTicks,
                                          PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                                          CallbackInfo ci) {
        // A NaN result leaves trail vertex colours unchanged.
        torvotor$trailHue = TravelopticsAqua.clientHueOf(entity);
    }

    /**
     * Replaces the TRAIL_TEXTURE read inside renderTrail with a texture shifted to the hue
     * captured at the start of render.
     */
    @Redirect(method = "renderTrail",
            at = @At(value = "FIELD",
                    target = "Lcom/github/L_Ender/cataclysm/client/render/entity/Ignis_Fireball_Renderer;TRAIL_TEXTURE:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation torvotor$recolorTrailTexture() {
        // Passes the captured hue as is, which may be NaN.
        return TravelopticsAquaClient.recolorTextureHue(TRAIL_TEXTURE, torvotor$trailHue);
    }

    /**
     * Every colour set in addVertex goes through here, keeping the alpha and only changing the hue
     * of red, green and blue.
     */
    @Redirect(method = "addVertex",
            at = @At(value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;setColor(FFFF)Lcom/mojang/blaze3d/vertex/VertexConsumer;"))
    private VertexConsumer torvotor$recolorTrailVertex(VertexConsumer vc, float r, float g, float b, float a) {
        // NaN means no hue was captured, so the original colours pass through.
        if (!Float.isNaN(torvotor$trailHue)) {
            Vector3f rgb = HueColor.replaceHue(new Vector3f(r, g, b), torvotor$trailHue);
            r = rgb.x();
            g = rgb.y();
            b = rgb.z();
        }
        // Returns the consumer from the real call so chained vertex calls keep working.
        return vc.setColor(r, g, b, a);
    }
}
