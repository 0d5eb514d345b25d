// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ParticleRenderType, how a particle is batched for drawing.
package net.minecraft.client.particle;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.texture.TextureManager;

/** Starts the buffer a batch of particles is drawn into (no GPU here: the buffer only collects vertices). */
public interface ParticleRenderType {
    ParticleRenderType PARTICLE_SHEET_OPAQUE = Named.quads("PARTICLE_SHEET_OPAQUE");
    ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = Named.quads("PARTICLE_SHEET_TRANSLUCENT");
    ParticleRenderType PARTICLE_SHEET_LIT = Named.quads("PARTICLE_SHEET_LIT");
    ParticleRenderType CUSTOM = Named.quads("CUSTOM");
    ParticleRenderType NO_RENDER = new Named("NO_RENDER", false);

    @Nullable
    BufferBuilder begin(Tesselator tesselator, TextureManager textureManager);

    /** The built-in types: a name, and quads in the particle vertex format (none for NO_RENDER). */
    final class Named implements ParticleRenderType {
        private final String name;
        private final boolean draws;

        private Named(String name, boolean draws) {
            this.name = name;
            this.draws = draws;
        }

        static ParticleRenderType quads(String name) {
            return new Named(name, true);
        }

        @Nullable
        @Override
        public BufferBuilder begin(Tesselator tesselator, TextureManager textureManager) {
            // No render state is set here. Minecraft's sheet types also bind the particle atlas
            // and set blending.
            return this.draws ? tesselator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.PARTICLE) : null;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
