// Stand-in for Minecraft 1.21.1 (not shipped with the mod): RenderSystem, GL state calls (no GPU here, they do nothing).
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    private RenderSystem() {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void depthMask(boolean flag) {
    }

    public static void setShaderTexture(int textureId, ResourceLocation textureLocation) {
    }

    public static void clearColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderFogColor(float red, float green, float blue) {
    }
}
