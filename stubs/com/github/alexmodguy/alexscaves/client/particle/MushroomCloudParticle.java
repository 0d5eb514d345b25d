// Stand-in for Alex's Caves (not shipped with the mod): MushroomCloudParticle, a nuclear mushroom cloud particle.
package com.github.alexmodguy.alexscaves.client.particle;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.resources.ResourceLocation;

/** Shape only: the particle this mod's provider builds through its constructor invoker. */
public class MushroomCloudParticle extends Particle {
    private static final ResourceLocation TEXTURE = null;
    private static final ResourceLocation TEXTURE_GLOW = null;
    private static final ResourceLocation TEXTURE_PINK = null;
    private static final ResourceLocation TEXTURE_PINK_GLOW = null;

    /**
     * Scale and pink are ignored here; the real particle uses both.
     */
    protected MushroomCloudParticle(ClientLevel level, double x, double y, double z, float scale, boolean pink) {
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
