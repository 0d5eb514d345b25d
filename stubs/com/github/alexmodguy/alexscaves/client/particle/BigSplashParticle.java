// Stand-in for Alex's Caves (not shipped with the mod): BigSplashParticle, a big water splash particle.
package com.github.alexmodguy.alexscaves.client.particle;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;

/** Shape only: the particle this mod's provider builds through its constructor invoker. */
public class BigSplashParticle extends Particle {
    private int waterColor = 0x3F76E4;

    /**
     * Scale and lifetime are ignored here; the real particle uses both.
     */
    protected BigSplashParticle(ClientLevel level, double x, double y, double z, float scale, int lifetime) {
        super(level, x, y, z);
    }

    /** Shape only: the particle also throws off smaller particles as it ages. */
    @Override
    public void tick() {
        super.tick();
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.CUSTOM;
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
    }
}
