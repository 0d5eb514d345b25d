// Stand-in for Minecraft 1.21.1 (not shipped with the mod): AbstractTexture, a texture the texture manager holds.
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.server.packs.resources.ResourceManager;

/** No GPU here: binding and uploading do nothing, loading reads whatever the texture needs. */
public abstract class AbstractTexture implements AutoCloseable {
    /** Called by {@link TextureManager#register} with the client's resource manager. */
    public void load(ResourceManager resourceManager) throws IOException {
    }

    public void bind() {
    }

    @Override
    public void close() {
    }
}
