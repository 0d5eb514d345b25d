// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BufferBuilder, a vertex buffer (vertices are only counted).
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    private final VertexFormat.Mode mode;
    private final VertexFormat format;
    private int vertices;

    public BufferBuilder(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        this.format = format;
    }

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        // Only counts the vertex; the position and the attributes set below are dropped, while
        // Minecraft's builder stores them.
        vertices++;
        return this;
    }

    @Override
    public VertexConsumer setColor(int red, int green, int blue, int alpha) {
        return this;
    }

    @Override
    public VertexConsumer setUv(float u, float v) {
        return this;
    }

    @Override
    public VertexConsumer setUv1(int u, int v) {
        return this;
    }

    @Override
    public VertexConsumer setUv2(int u, int v) {
        return this;
    }

    @Override
    public VertexConsumer setNormal(float normalX, float normalY, float normalZ) {
        return this;
    }

    public VertexFormat.Mode mode() {
        return mode;
    }

    public VertexFormat format() {
        return format;
    }

    /** Vertices added so far. */
    public int vertexCount() {
        return vertices;
    }
}
