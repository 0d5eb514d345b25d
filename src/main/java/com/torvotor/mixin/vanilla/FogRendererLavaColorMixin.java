package com.torvotor.mixin.vanilla;

import com.mojang.blaze3d.systems.RenderSystem;
import com.torvotor.HueColor;
import com.torvotor.fluid.RecolorLavaFluid;
import com.torvotor.particle.TorvoTorParticles;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Re-tints the lava fog ({@code FogType.LAVA}) when a {@link RecolorLavaFluid} is near the camera,
 * using {@link com.torvotor.HueColor#replaceHue} on the base color {@code (0.6, 0.1, 0)}: first
 * in {@code setupColor} ({@code RenderSystem.clearColor}), then again in {@code levelFogColor}
 * ({@code RenderSystem.setShaderFogColor}). Fog near ordinary lava is left unchanged.
 * <p>
 * Both injections share {@code torvotor$currentColor}: {@code setupColor} computes it,
 * {@code levelFogColor} reapplies it.
 */
@Mixin(FogRenderer.class)
public abstract class FogRendererLavaColorMixin {

    private static final Vector3f LAVA_FOG_BASE = new Vector3f(0.6F, 0.1F, 0.0F);

    // Written by setupColor, read by levelFogColor - see class javadoc.
    private static Vector3f torvotor$currentColor = null;

    @Inject(
        method = "setupColor",
        at = @At("RETURN")
    )
    private static void torvotor$recolorLavaFog(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount, CallbackInfo ci) {
        // Reset every call so a frame without recolored lava never leaves levelFogColor
        // re-injecting a stale color from a prior frame.
        torvotor$currentColor = null;

        // Only lava fog is re-tinted. Water, powder snow and open-air fog keep the vanilla colors.
        if (camera.getFluidInCamera() != FogType.LAVA) {
            return;
        }

        RecolorLavaFluid recolorLava = torvotor$findNearbyRecolorLava(camera, level);
        if (recolorLava == null) {
            return;
        }

        int bucket = recolorLava.getRecolorBucket();
        if (bucket == 0) {
            // No recolor bucket - left vanilla.
            return;
        }

        // Only the hue of the base lava fog color is swapped, so its saturation and brightness
        // carry over to the new tint.
        Vector3f color = HueColor.replaceHue(LAVA_FOG_BASE, TorvoTorParticles.hueForBucket(bucket));
        // This must be stored before levelFogColor runs so that the shader fog matches the clear
        // color set just below.
        torvotor$currentColor = color;
        // Alpha 0 here matches vanilla's clear-color call, so the recolor changes only RGB.
        RenderSystem.clearColor(color.x(), color.y(), color.z(), 0.0F);
    }

    @Redirect(
        method = "levelFogColor",
        at = @At(
            value = "INVOKE",
            target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderFogColor(FFF)V"
        )
    )
    private static void torvotor$shaderFogColor(float r, float g, float b) {
        Vector3f color = torvotor$currentColor;
        // A null value means no recolored lava was found this frame, so vanilla's arguments pass
        // through unchanged.
        if (color != null) {
            RenderSystem.setShaderFogColor(color.x(), color.y(), color.z());
        } else {
            RenderSystem.setShaderFogColor(r, g, b);
        }
    }

    private static RecolorLavaFluid torvotor$findNearbyRecolorLava(Camera camera, ClientLevel level) {
        // Checks the 3x3x3 block neighborhood around the camera for any RecolorLavaFluid.
        Vec3 pos = camera.getPosition();
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        // The camera position is floored to its block, and each of the 27 surrounding blocks is
        // probed. The first match in dx, dy, dz order wins.
        int cx = Mth.floor(pos.x);
        int cy = Mth.floor(pos.y);
        int cz = Mth.floor(pos.z);

        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    cursor.set(cx + dx, cy + dy, cz + dz);
                    FluidState fluidState = level.getFluidState(cursor);
                    if (fluidState.getType() instanceof RecolorLavaFluid recolorLava) {
                        return recolorLava;
                    }
                }
            }
        }
        return null;
    }
}
