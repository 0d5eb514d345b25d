// Stand-in for Alex's Caves (not shipped with the mod): ForsakenSonarParticle, the sonar ring a Forsaken sends out (shape only).
package com.github.alexmodguy.alexscaves.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;

public class ForsakenSonarParticle extends Particle {
    private int fadeColor;

    public ForsakenSonarParticle(ClientLevel level, double x, double y, double z, int entityId, float xRot, float yRot, boolean massive) {
        super(level, x, y, z);
    }

    /** The 0xRRGGBB colour the ring fades to. */
    public void setFadeColor(int fadeColor) {
        this.fadeColor = fadeColor;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.CUSTOM;
    }

    /**
     * Draws nothing here, unlike the real sonar ring.
     */
    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
    }
}
