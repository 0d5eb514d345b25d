// Stand-in for Cataclysm (not shipped with the mod): EM_PulseParticle, an electromagnetic pulse particle.
package com.github.L_Ender.cataclysm.client.particle;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;

/** Shape only: the particle this mod's provider builds through its constructor invoker. */
public class EM_PulseParticle extends Particle {

    protected EM_PulseParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.CUSTOM;
    }

    /**
     * Draws nothing in this stub; the real particle draws the pulse.
     */
    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
    }
}
