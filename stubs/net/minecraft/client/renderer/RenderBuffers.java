// Stand-in for Minecraft 1.21.1 (not shipped with the mod): RenderBuffers, the client's shared vertex buffers.
package net.minecraft.client.renderer;
public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    public MultiBufferSource.BufferSource bufferSource() {
        return bufferSource;
    }
}
