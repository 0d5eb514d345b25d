/*
 * Registers the ghost recolor shader on the client mod bus and keeps the loaded instance in a
 * static field through the registration callback. applyTint reads that field, turns a hue into
 * RGB, rescales it and writes it to the GhostTint uniform. Until the shader is stored, applyTint
 * returns false and sets nothing.
 */
package com.torvotor.traveloptics;

import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.torvotor.HueColor;

import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterShadersEvent;

/**
 * ghost 파츠를 hue tint로 그리기 위한 셰이더를 등록하고, 그 {@code GhostTint} 유니폼을 설정한다.
 */
@EventBusSubscriber(modid = "recolor_tablet", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class GhostRecolorShaders {
    private GhostRecolorShaders() {}

    /**
     * Null until the registration callback stores the shader; replaced whenever the callback runs
     * again.
     */
    @Nullable
    private static ShaderInstance ghostRecoloredShader;

    @Nullable
    public static ShaderInstance getGhostRecoloredShader() {
        return ghostRecoloredShader;
    }

    private static void setGhostRecoloredShader(ShaderInstance shaderInstance) {
        ghostRecoloredShader = shaderInstance;
    }

    @SubscribeEvent
    public static void onRegisterShaders(RegisterShadersEvent event) throws IOException {
        // The shader uses the NEW_ENTITY vertex format; an IOException from loading it propagates
        // out of the handler.
        event.registerShader(
                new ShaderInstance(event.getResourceProvider(),
                        ResourceLocation.fromNamespaceAndPath("recolor_tablet", "rendertype_ghost_recolored"),
                        DefaultVertexFormat.NEW_ENTITY),
                GhostRecolorShaders::setGhostRecoloredShader);
    }

    /**
     * 셰이더의 GhostTint 유니폼을 hue의 RGB로 설정한다. 셰이더나 유니폼이 없거나
     * hue가 NaN이면 false를 돌려준다.
     */
    public static boolean applyTint(float hue) {
        // The field is read once, so the null check and the uniform lookup use the same instance.
        ShaderInstance shader = ghostRecoloredShader;
        if (shader == null || Float.isNaN(hue)) return false;
        Uniform tint = shader.getUniform("GhostTint");
        if (tint == null) return false;
        int rgb = HueColor.hueToRgb(hue);
        float r = ((rgb >> 16) & 0xFF) / 255.0F;
        float g = ((rgb >> 8) & 0xFF) / 255.0F;
        float b = (rgb & 0xFF) / 255.0F;
        // 가장 밝은 채널이 0.9가 되도록 맞춘다.
        float max = Math.max(r, Math.max(g, b));
        // E.g. rgb 0xFF8000 gives (1, 0.502, 0), max 1, scale 0.9 and tint (0.9, 0.452, 0); an
        // all-zero color gets scale 0 instead of a division by zero.
        float scale = max > 0F ? 0.9F / max : 0F;
        tint.set(r * scale, g * scale, b * scale);
        return true;
    }
}
