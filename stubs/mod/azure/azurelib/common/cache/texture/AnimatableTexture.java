// Stand-in for AzureLib (not shipped with the mod): AnimatableTexture, a texture that may be an animated (.mcmeta) strip.
package mod.azure.azurelib.common.cache.texture;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * Loading reads the PNG at its location; when a {@code .mcmeta} beside it has an
 * {@code "animation"} section the texture is animated and its frame images are held in
 * {@code animationContents.animatedTexture} ({@code baseImage}, and {@code glowmaskImage} once an
 * {@link AutoGlowingTexture} for it is registered).
 */
public class AnimatableTexture extends AbstractTexture {
    private final ResourceLocation location;
    @Nullable
    private AnimationContents animationContents;

    public AnimatableTexture(ResourceLocation location) {
        this.location = location;
    }

    /**
     * Unlike the real texture, this never uploads pixels to the GPU, and a still, non-animated
     * image is not even kept.
     */
    @Override
    public void load(ResourceManager resourceManager) throws IOException {
        closeContents();
        Optional<Resource> png = resourceManager.getResource(location);
        if (png.isEmpty()) {
            throw new IOException("Missing texture " + location);
        }
        Optional<Resource> meta = resourceManager.getResource(
                ResourceLocation.fromNamespaceAndPath(location.getNamespace(), location.getPath() + ".mcmeta"));
        if (meta.isEmpty() || !hasAnimationSection(meta.get())) {
            return;
        }
        try (InputStream in = png.get().open()) {
            animationContents = new AnimationContents(NativeImage.read(in));
        }
    }

    private static boolean hasAnimationSection(Resource meta) throws IOException {
        try (InputStream in = meta.open()) {
            // This is a plain text search; the real class reads the animation section through
            // Minecraft's metadata parser.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"animation\"");
        }
    }

    public boolean isAnimated() {
        return animationContents != null;
    }

    /** Gives the animated frames their glowmask image (called when the glowmask texture loads). */
    void setGlowmask(NativeImage glowmask) {
        if (animationContents != null) {
            Texture frames = animationContents.animatedTexture;
            if (frames.glowmaskImage != null) {
                frames.glowmaskImage.close();
            }
            frames.glowmaskImage = glowmask;
        }
    }

    private void closeContents() {
        if (animationContents != null) {
            animationContents.animatedTexture.close();
            animationContents = null;
        }
    }

    @Override
    public void close() {
        closeContents();
    }

    private static final class AnimationContents {
        private final Texture animatedTexture;

        AnimationContents(NativeImage baseImage) {
            this.animatedTexture = new Texture(baseImage);
        }
    }

    private static final class Texture {
        private final NativeImage baseImage;
        @Nullable
        private NativeImage glowmaskImage;

        Texture(NativeImage baseImage) {
            this.baseImage = baseImage;
        }

        void close() {
            baseImage.close();
            if (glowmaskImage != null) {
                glowmaskImage.close();
            }
        }
    }
}
