/*
 * Redirects every read of the static RENDER_TYPE_RED field in Laser_Beam_Renderer.render to a
 * render type built per call. The TEXTURE_RED location, read through LaserBeamRendererAccessor, is
 * recoloured for the beam entity and wrapped with CMRenderTypes.CMEyes.
 */
package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.CMRenderTypes;
import com.github.L_Ender.cataclysm.client.render.entity.Laser_Beam_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Laser_Beam_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.traveloptics.TravelopticsAquaClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Swaps the red laser beam render type for one built from a per-entity recoloured texture. */
@Mixin(value = Laser_Beam_Renderer.class, remap = false)
public abstract class LaserBeamRendererMixin {

  /**
   * Only reads of RENDER_TYPE_RED are matched. The handler's parameters mirror render's own
   * signature, which is how the beam entity reaches it.
   */
  @Redirect(method =
      "render(Lcom/github/L_Ender/cataclysm/entity/projectile/Laser_Beam_Entity;FFLcom/mojang/"
          + "blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
      at = @At(value = "FIELD",
          target = "Lcom/github/L_Ender/cataclysm/client/render/entity/Laser_Beam_Renderer;"
              + "RENDER_TYPE_RED:Lnet/minecraft/client/renderer/RenderType;"))
  private RenderType torvotor$recolorBeam(Laser_Beam_Entity entity, float entityYaw,
      float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    // Starting from TEXTURE_RED ties the recoloured result to the red variant that this redirect
    // replaces.
    return CMRenderTypes.CMEyes(TravelopticsAquaClient.recolorTextureRotate(
        LaserBeamRendererAccessor.torvotor$texture(), entity));
  }
}
