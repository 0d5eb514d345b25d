// Stand-in for Minecraft 1.21.1 (not shipped with the mod): MipmapGenerator, builds smaller mip levels.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class MipmapGenerator {
    private MipmapGenerator() {
    }

    /**
     * Returns {@code mipLevel + 1} images: level 0 is {@code images[0]} itself and each further
     * level halves the previous one (at least 1x1) with a 2x2 box filter on every ABGR channel.
     * Images already in {@code images} at a level are reused.
     */
    public static NativeImage[] generateMipLevels(NativeImage[] images, int mipLevel) {
        if (mipLevel + 1 <= images.length) {
            return images;
        }
        NativeImage[] levels = new NativeImage[mipLevel + 1];
        levels[0] = images[0];
        for (int level = 1; level <= mipLevel; level++) {
            if (level < images.length) {
                levels[level] = images[level];
                continue;
            }
            NativeImage prev = levels[level - 1];
            int w = Math.max(1, prev.getWidth() >> 1);
            int h = Math.max(1, prev.getHeight() >> 1);
            NativeImage next = new NativeImage(w, h, false);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int x0 = Math.min(x * 2, prev.getWidth() - 1);
                    int x1 = Math.min(x * 2 + 1, prev.getWidth() - 1);
                    int y0 = Math.min(y * 2, prev.getHeight() - 1);
                    int y1 = Math.min(y * 2 + 1, prev.getHeight() - 1);
                    next.setPixelRGBA(x, y, average(prev.getPixelRGBA(x0, y0), prev.getPixelRGBA(x1, y0),
                            prev.getPixelRGBA(x0, y1), prev.getPixelRGBA(x1, y1)));
                }
            }
            levels[level] = next;
        }
        return levels;
    }

    /**
     * Linear per-channel mean rounded to nearest (1,2,2,2 gives 2); the game averages colour in
     * gamma space instead.
     */
    private static int average(int a, int b, int c, int d) {
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int sum = ((a >>> shift) & 0xFF) + ((b >>> shift) & 0xFF) + ((c >>> shift) & 0xFF) + ((d >>> shift) & 0xFF);
            out |= ((sum + 2) / 4) << shift;
        }
        return out;
    }
}
