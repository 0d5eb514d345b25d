// Stand-in for Minecraft 1.21.1 (not shipped with the mod): TextureManager, the registry of textures by id.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TextureManager implements AutoCloseable {
    private static final Logger LOGGER = LoggerFactory.getLogger(TextureManager.class);

    private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();
    private final ResourceManager resourceManager;

    public TextureManager(ResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    /**
     * Loads {@code texture} and stores it under {@code path}; a different texture already there
     * is closed. A texture that fails to load is still stored (logged).
     */
    public void register(ResourceLocation path, AbstractTexture texture) {
        try {
            texture.load(resourceManager);
        } catch (IOException e) {
            LOGGER.warn("Failed to load texture: {}", path, e);
        }
        AbstractTexture previous = byPath.put(path, texture);
        if (previous != null && previous != texture) {
            previous.close();
        }
    }

    /** The texture registered under {@code path}, or null. */
    @Nullable
    public AbstractTexture getTexture(ResourceLocation path) {
        // Null for an unknown path here; Minecraft's registers and returns a new SimpleTexture.
        return byPath.get(path);
    }

    public AbstractTexture getTexture(ResourceLocation path, AbstractTexture defaultTexture) {
        return byPath.getOrDefault(path, defaultTexture);
    }

    /** Removes and closes the texture under {@code path}, if any. */
    public void release(ResourceLocation path) {
        AbstractTexture texture = byPath.remove(path);
        if (texture != null) {
            texture.close();
        }
    }

    @Override
    public void close() {
        byPath.values().forEach(AbstractTexture::close);
        byPath.clear();
    }
}
