package com.torvotor.particle;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;

/**
 * Particle render types that draw from a standalone (runtime recolored) texture instead of the
 * particle atlas. One shared instance per texture and blend flag, so the particle engine batches
 * every particle of the same recolored strip together.
 */
public final class DynamicParticleRenderTypes {
    private DynamicParticleRenderTypes() {
    }

    /**
     * Record equality over texture and blend. This lets a fresh Key find the entry made earlier
     * for the same pair.
     */
    private record Key(ResourceLocation texture, boolean blend) {
    }

    /**
     * Concurrent so of() holds up if it is called from more than one thread. Entries are never
     * removed, so each distinct pair keeps its type for the whole run.
     */
    private static final Map<Key, ParticleRenderType> TYPES = new ConcurrentHashMap<>();

    /**
     * The render type for {@code texture}: translucent (alpha blended) when {@code blend} is set,
     * opaque cut-out like the vanilla opaque particle sheet otherwise. Same arguments, same
     * instance.
     */
    public static ParticleRenderType of(ResourceLocation texture, boolean blend) {
        // computeIfAbsent builds at most one type per key. The engine batches by instance, so this
        // single instance is what groups particles.
        return TYPES.computeIfAbsent(new Key(texture, blend), DynamicParticleRenderTypes::create);
    }

    private static ParticleRenderType create(Key key) {
        return new ParticleRenderType() {
            @Override
            public BufferBuilder begin(Tesselator tesselator, TextureManager textureManager) {
                // Blend mode uses source alpha over one minus source alpha.
                if (key.blend()) {
                    RenderSystem.enableBlend();
                    RenderSystem.defaultBlendFunc();
                } else {
                    // Turned off explicitly in case an earlier sheet left blending on.
                    RenderSystem.disableBlend();
                }
                // Depth writes stay on in both modes.
                RenderSystem.depthMask(true);
                // Texture unit 0 gets the standalone texture, not the particle atlas.
                RenderSystem.setShaderTexture(0, key.texture());
                return tesselator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.PARTICLE);
            }

            @Override
            public String toString() {
                // Names the texture and blend flag, e.g. in debug output.
                return "recolor_tablet:dynamic[" + key.texture() + (key.blend() ? ", blend]" : "]");
            }
        };
    }
}
