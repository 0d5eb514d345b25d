// Stand-in for Minecraft 1.21.1 (not shipped with the mod): SpriteContents, the pixels of one atlas sprite.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.resources.ResourceLocation;

public class SpriteContents implements AutoCloseable {
    private final ResourceLocation name;
    private final int width;
    private final int height;
    /** Mip level 0 is the original image; further levels are added by {@link #increaseMipLevel}. */
    public NativeImage[] byMipLevel;

    public SpriteContents(ResourceLocation name, NativeImage image) {
        this.name = name;
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.byMipLevel = new NativeImage[]{image};
    }

    public ResourceLocation name() {
        return name;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    /** Builds mip levels 1..{@code mipLevel} from the original image. */
    public void increaseMipLevel(int mipLevel) {
        byMipLevel = MipmapGenerator.generateMipLevels(byMipLevel, mipLevel);
    }

    @Override
    public void close() {
        for (NativeImage image : byMipLevel) {
            image.close();
        }
    }

    @Override
    public String toString() {
        return "SpriteContents{name=" + name + ", size=" + width + "x" + height + "}";
    }
}
