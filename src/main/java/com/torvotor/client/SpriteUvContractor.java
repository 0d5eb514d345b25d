package com.torvotor.client;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * Vertex consumer wrapper that maps UVs given in block-atlas space for one sprite onto a standalone
 * texture holding just that sprite: the sprite's atlas rectangle {@code [u0, u1] x [v0, v1]} becomes
 * {@code [0, 1] x [0, 1]}. Everything else passes through to the wrapped consumer unchanged.
 */
public final class SpriteUvContractor implements VertexConsumer {
    private final VertexConsumer delegate;
    private final float u0;
    private final float v0;
    /**
     * The spans are read once here; later changes to the sprite are not seen.
     */
    private final float uSpan;
    private final float vSpan;

    public SpriteUvContractor(VertexConsumer delegate, TextureAtlasSprite sprite) {
        this.delegate = delegate;
        this.u0 = sprite.getU0();
        this.v0 = sprite.getV0();
        this.uSpan = sprite.getU1() - sprite.getU0();
        this.vSpan = sprite.getV1() - sprite.getV0();
    }

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        this.delegate.addVertex(x, y, z);
        // Returns the wrapper, not the delegate, so chained calls keep passing through setUv's
        // mapping.
        return this;
    }

    @Override
    public VertexConsumer setColor(int red, int green, int blue, int alpha) {
        this.delegate.setColor(red, green, blue, alpha);
        return this;
    }

    /** Atlas UV to sprite-local UV, e.g. the sprite's centre in the atlas becomes (0.5, 0.5). */
    @Override
    public VertexConsumer setUv(float u, float v) {
        // For example, a sprite with u0 0.25 and u1 0.5 maps u 0.375 to 0.5.
        this.delegate.setUv(local(u, this.u0, this.uSpan), local(v, this.v0, this.vSpan));
        return this;
    }

    @Override
    public VertexConsumer setUv1(int u, int v) {
        // Only setUv is remapped; overlay and light coordinates pass through unchanged.
        this.delegate.setUv1(u, v);
        return this;
    }

    @Override
    public VertexConsumer setUv2(int u, int v) {
        this.delegate.setUv2(u, v);
        return this;
    }

    @Override
    public VertexConsumer setNormal(float x, float y, float z) {
        this.delegate.setNormal(x, y, z);
        return this;
    }

    /** A sprite with no extent leaves the coordinate as it is rather than dividing by zero. */
    private static float local(float atlasCoord, float start, float span) {
        if (span == 0.0F) {
            return atlasCoord;
        }
        return (atlasCoord - start) / span;
    }
}
