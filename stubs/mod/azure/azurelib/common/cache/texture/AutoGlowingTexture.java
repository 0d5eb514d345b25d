// Stand-in for AzureLib (not shipped with the mod): AutoGlowingTexture, the glowmask layer of a texture.
package mod.azure.azurelib.common.cache.texture;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * Loading reads the glowmask PNG at {@code location}; when the texture at
 * {@code originalLocation} is a registered, animated {@link AnimatableTexture}, that texture's
 * frames get the glowmask image.
 */
public class AutoGlowingTexture extends AbstractTexture {
    private final ResourceLocation originalLocation;
    private final ResourceLocation location;

    public AutoGlowingTexture(ResourceLocation originalLocation, ResourceLocation location) {
        this.originalLocation = originalLocation;
        this.location = location;
    }

    /**
     * This only passes the image to an animated texture; the real class uploads the glowmask as
     * its own texture.
     */
    @Override
    public void load(ResourceManager resourceManager) throws IOException {
        Optional<Resource> glow = resourceManager.getResource(location);
        if (glow.isEmpty()) {
            throw new IOException("Missing glowmask " + location);
        }
        NativeImage image;
        try (InputStream in = glow.get().open()) {
            image = NativeImage.read(in);
        }
        AbstractTexture original = Minecraft.getInstance().getTextureManager().getTexture(originalLocation, null);
        if (original instanceof AnimatableTexture animatable && animatable.isAnimated()) {
            animatable.setGlowmask(image);
        } else {
            image.close();
        }
    }
}
