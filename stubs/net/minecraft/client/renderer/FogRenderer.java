// Stand-in for Minecraft 1.21.1 (not shipped with the mod): FogRenderer, which sets the sky clear colour and the fog colour each frame (shape only).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;

public class FogRenderer {
    private static float fogRed;
    private static float fogGreen;
    private static float fogBlue;

    public static void setupColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount) {
        // Never computed here; the fog stays black.
        RenderSystem.clearColor(fogRed, fogGreen, fogBlue, 0.0F);
    }

    public static void levelFogColor() {
        RenderSystem.setShaderFogColor(fogRed, fogGreen, fogBlue);
    }
}
