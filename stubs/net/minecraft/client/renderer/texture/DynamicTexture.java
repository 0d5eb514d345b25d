// Stand-in for Minecraft 1.21.1 (not shipped with the mod): DynamicTexture, a texture made from an in-memory image.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

import javax.annotation.Nullable;

public class DynamicTexture extends AbstractTexture {
    @Nullable
    private NativeImage pixels;

    public DynamicTexture(NativeImage pixels) {
        // Nothing is uploaded here, unlike the game.
        this.pixels = pixels;
    }

    /** Sends the pixels to the GPU; there is none here. */
    public void upload() {
    }

    @Nullable
    public NativeImage getPixels() {
        return pixels;
    }

    @Override
    public void close() {
        if (pixels != null) {
            pixels.close();
            pixels = null;
        }
    }
}
