/*
 * Draws a straight line of spark particles from the spawn point to the destination carried on the
 * options. The provider spawns every spark itself through the client particle engine, tinted with
 * the options' color and with zero velocity. It then returns the head spark as its own result.
 */
package com.torvotor.particle;

import io.redspace.ironsspellbooks.particle.SparkParticleOptions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Client-side provider for {@link RecolorZapOptions}: a head spark at the spawn point plus
 * {@code clamp(round(dist/0.5), 1, 64)} points stepping to the destination with zero velocity, each
 * built from a {@link SparkParticleOptions} via the {@link ParticleEngine}.
 */
@OnlyIn(Dist.CLIENT)
public final class RecolorZapParticle {
    private RecolorZapParticle() {
    }

    public static class Provider implements ParticleProvider<RecolorZapOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(RecolorZapOptions options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            Vec3 from = new Vec3(x, y, z);
            Vec3 dest = options.getDestination();
            double dist = dest.subtract(from).length();
            // Places one point per half block, kept between 1 and 64. A distance of 3.2 blocks
            // gives round(6.4) = 6 points, 0.1 blocks gives 0, which is raised to 1, and 100
            // blocks gives 200, which is cut to 64.
            int points = Mth.clamp((int) Math.round(dist / 0.5), 1, 64);
            SparkParticleOptions spark = new SparkParticleOptions(options.getColor());
            ParticleEngine engine = Minecraft.getInstance().particleEngine;
            Particle first = engine.createParticle(spark, x, y, z, 0.0, 0.0, 0.0);
            // Starts at 1 because the head spark already covers the start point. Runs through
            // points inclusive so the last spark, at delta 1, lands exactly on the destination.
            for (int i = 1; i <= points; i++) {
                double delta = i / (double) points;
                Vec3 pos = from.lerp(dest, delta);
                engine.createParticle(spark, pos.x, pos.y, pos.z, 0.0, 0.0, 0.0);
            }
            return first;
        }
    }
}
