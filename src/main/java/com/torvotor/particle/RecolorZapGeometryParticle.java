package com.torvotor.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.joml.Vector3f;

/**
 * A zap drawn as geometry: a jagged line from the spawn point to the {@link RecolorZapOptions}
 * destination, one kink per half block (at most 64 segments), each segment a thin camera-facing
 * strip tinted with the options' color. The bolt holds still and thins out over 4 to 6 ticks.
 */
public class RecolorZapGeometryParticle extends TextureSheetParticle {
    /** Half width of the bolt in blocks at spawn. */
    private static final float HALF_WIDTH = 0.05F;
    /** Largest sideways kink of an inner point, in blocks. */
    private static final double KINK = 0.2D;

    /** Bolt points relative to the spawn point; the first is the origin, the last the destination. */
    private final Vec3[] points;

    private RecolorZapGeometryParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites,
                                       Vec3 destination, float r, float g, float b) {
        super(level, x, y, z);
        this.xd = 0;
        this.yd = 0;
        this.zd = 0;
        this.gravity = 0;
        this.hasPhysics = false;
        // 4, 5 or 6 ticks.
        this.lifetime = 4 + this.random.nextInt(3);
        this.pickSprite(sprites);
        this.rCol = r;
        this.gCol = g;
        this.bCol = b;
        Vec3 span = destination.subtract(new Vec3(x, y, z));
        // One segment per half block: a 3-block span gives 6 segments and 7 points. Zero length
        // still gets 1 segment, and spans over 32 blocks are capped at 64.
        int segments = Mth.clamp((int) Math.round(span.length() / 0.5D), 1, 64);
        this.points = new Vec3[segments + 1];
        for (int i = 0; i <= segments; i++) {
            // Point i lies i/segments of the way along the span.
            Vec3 point = span.scale(i / (double) segments);
            // The two ends stay put so the bolt joins caster and target exactly.
            if (i > 0 && i < segments) {
                // Each axis is offset independently, by up to 0.2 blocks either way.
                point = point.add(kink(), kink(), kink());
            }
            this.points[i] = point;
        }
    }

    private double kink() {
        // Uniform in [-0.2, 0.2).
        return (this.random.nextDouble() * 2.0D - 1.0D) * KINK;
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
        Vec3 cameraPos = camera.getPosition();
        // Falls from 1 to 0. E.g. age 2 of a 4-tick life at partialTicks 0 gives 0.5, so the half
        // width is 0.025.
        float fade = 1.0F - (this.age + partialTicks) / this.lifetime;
        float halfWidth = HALF_WIDTH * Math.max(0.0F, fade);
        // Nothing is drawn once the bolt has faded out.
        if (halfWidth <= 0.0F) {
            return;
        }
        int light = this.getLightColor(partialTicks);
        for (int i = 0; i + 1 < this.points.length; i++) {
            Vector3f a = relative(this.points[i], cameraPos);
            Vector3f b = relative(this.points[i + 1], cameraPos);
            // The strip's width runs across both the segment and the view ray to its middle, so it
            // always faces the camera.
            Vector3f along = new Vector3f(b).sub(a);
            Vector3f middle = new Vector3f(a).add(b).mul(0.5F);
            // Zero when the segment points straight at the camera or has no length.
            Vector3f side = along.cross(middle);
            // Skipped, because a zero vector cannot be normalized to a width.
            if (side.lengthSquared() < 1.0E-12F) {
                continue;
            }
            // Scales side to exactly halfWidth blocks.
            side.normalize(halfWidth);
            // Winds one quad per segment: U runs along the segment, V across it.
            vertex(buffer, new Vector3f(a).add(side), this.getU0(), this.getV0(), light);
            vertex(buffer, new Vector3f(a).sub(side), this.getU0(), this.getV1(), light);
            vertex(buffer, new Vector3f(b).sub(side), this.getU1(), this.getV1(), light);
            vertex(buffer, new Vector3f(b).add(side), this.getU1(), this.getV0(), light);
        }
    }

    /** A bolt point relative to the camera, which is where particle vertices are placed. */
    private Vector3f relative(Vec3 point, Vec3 cameraPos) {
        // Uses the spawn position plus the point, since the particle never moves.
        return new Vector3f((float) (this.x + point.x - cameraPos.x), (float) (this.y + point.y - cameraPos.y),
                (float) (this.z + point.z - cameraPos.z));
    }

    private void vertex(VertexConsumer buffer, Vector3f pos, float u, float v, int light) {
        buffer.addVertex(pos.x(), pos.y(), pos.z()).setUv(u, v).setColor(this.rCol, this.gCol, this.bCol, this.alpha)
                .setLight(light);
    }

    @Override
    public ParticleRenderType getRenderType() {
        // The opaque atlas sheet that the sprite from pickSprite belongs to.
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    @Override
    protected int getLightColor(float partialTick) {
        // Full-bright, so the bolt ignores the light where it is drawn.
        return 0xF000F0;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<RecolorZapOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(RecolorZapOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            // The colour vector's x, y, z are used as r, g, b. The spawn velocity is ignored,
            // because the bolt holds still.
            return new RecolorZapGeometryParticle(level, x, y, z, this.sprites, options.getDestination(),
                    options.getColor().x(), options.getColor().y(), options.getColor().z());
        }
    }
}
