package com.torvotor.mixin.traveloptics;

import com.github.L_Ender.cataclysm.client.render.entity.Death_Laser_beam_Renderer;
import com.github.L_Ender.cataclysm.entity.projectile.Death_Laser_Beam_Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;

import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Vector3f;
import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The beam's two bolt layers. {@code renderLighting} builds a color
 * {@code Vector4f} for each bolt; both are redirected to replace their hue
 * with the beam entity's hue, keeping alpha. No-op when the entity has no
 * hue.
 */
@Mixin(value = Death_Laser_beam_Renderer.class, remap = false)
public abstract class DeathLaserBeamLightningMixin {

    /** First bolt color → hue replaced with the entity's hue. */
    @Redirect(
            method = "renderLighting",
            at = @At(value = "NEW", target = "Lorg/joml/Vector4f;", ordinal = 0)
    )
    private Vector4f torvotor$recolorRedBolt(float r, float g, float b, float a, float frame,
                                                  PoseStack poseStack, Death_Laser_Beam_Entity entity,
                                                  MultiBufferSource buffer) {
        // Ordinal 0 is the first Vector4f constructed in renderLighting; a new Vector4f allocation
        // added earlier in that method would shift which bolt each redirect catches.
        return torvotor$recolor(r, g, b, a, entity);
    }

    /** Second bolt color → hue replaced with the entity's hue. */
    @Redirect(
            method = "renderLighting",
            at = @At(value = "NEW", target = "Lorg/joml/Vector4f;", ordinal = 1)
    )
    private Vector4f torvotor$recolorYellowBolt(float r, float g, float b, float a, float frame,
                                                     PoseStack poseStack, Death_Laser_Beam_Entity entity,
                                                     MultiBufferSource buffer) {
        // Ordinal 1 is the second Vector4f construction; both bolts share one helper so they get
        // the same hue.
        return torvotor$recolor(r, g, b, a, entity);
    }

    private static Vector4f torvotor$recolor(float r, float g, float b, float a,
                                                  Death_Laser_Beam_Entity entity) {
        // NaN marks an entity without a hue.
        float hue = TravelopticsAqua.entityHueOf(entity);
        if (Float.isNaN(hue)) {
            // With no hue the colour is rebuilt from the untouched components, so the bolt renders
            // as it would without the redirect.
            return new Vector4f(r, g, b, a);
        }
        // Only the hue is replaced; alpha is carried over separately below.
        Vector3f recolored = HueColor.replaceHue(new Vector3f(r, g, b), hue);
        return new Vector4f(recolored.x(), recolored.y(), recolored.z(), a);
    }
}
