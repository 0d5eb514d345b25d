// Stand-in for Alex's Caves (not shipped with the mod): WatcherAppearanceParticle, the watcher apparition particle.
package com.github.alexmodguy.alexscaves.client.particle;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.resources.ResourceLocation;

/** Shape only: the particle this mod's provider builds through its constructor invoker. */
public class WatcherAppearanceParticle extends Particle {
    private static final ResourceLocation TEXTURE = null;

    protected WatcherAppearanceParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.CUSTOM;
    }

    /**
     * Draws nothing here, unlike the real apparition.
     */
    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
    }
}
