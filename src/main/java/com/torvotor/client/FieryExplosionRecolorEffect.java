/*
 * Draws a recoloured fiery explosion on the client at pos: a blastwave, a flat ring of fiery
 * smoke, a dense smoke burst, paired embers and fire, and sparks. hue tints the smoke, embers and
 * fire. The two colour vectors tint the blastwave and the sparks. Counts and speeds all scale with
 * radius, and the smoke burst grows faster than linearly once the radius passes 10.
 */
package com.torvotor.client;

import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public final class FieryExplosionRecolorEffect {
    private FieryExplosionRecolorEffect() {
    }

    public static void apply(Vec3 pos, float radius, float hue, Vector3f blastwaveColor, Vector3f fierySparksColor) {
        if (Minecraft.getInstance().player == null) return;
        Level level = Minecraft.getInstance().player.level();
        double x = pos.x();
        double y = pos.y();
        double z = pos.z();
        level.addParticle(new BlastwaveParticleOptions(blastwaveColor, radius + 1), x, y, z, 0, 0, 0);

        ParticleOptions fierySmoke = TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIERY_SMOKE, hue);
        ParticleOptions embers = TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EMBERS, hue);
        ParticleOptions fire = TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE, hue);
        ParticleOptions fierySparks = new SparkParticleOptions(fierySparksColor);

        // Ring count is the truncated circumference tripled. At radius 2, (int) 12.56 = 12 gives
        // 36 particles.
        int ringCount = (int) (6.28 * radius) * 3;
        float angleStep = (360f / ringCount) * Mth.DEG_TO_RAD;
        // At radius 2 the speed is (0.06 + 0.02) * 4 = 0.32.
        float speed = (0.06f + 0.01f * radius) * 4f;
        for (int i = 0; i < ringCount; i++) {
            Vec3 velocity = new Vec3(Mth.cos(angleStep * i), 0, Mth.sin(angleStep * i)).scale(speed);
            // A ring particle starts within half a block of the centre, offset by one tick of its
            // own velocity.
            Vec3 posOffset = randomVec3(1).scale(0.5f).add(velocity);
            velocity = velocity.add(randomVec3(0.01));
            level.addParticle(fierySmoke, x + posOffset.x(), y + posOffset.y(), z + posOffset.z(), velocity.x(), velocity.y(), velocity.z());
        }

        // The clamp keeps the multiplier at 1 up to radius 10, then lets it grow with radius up to
        // 50. Radius 2 gives 50 + 50 = 100 particles. Radius 20 gives 50 + 1000 = 1050.
        int burstCount = 50 + (int) (25f * radius * Mth.clamp(radius / 10f, 1, 50f));
        for (int i = 0; i < burstCount; i++) {
            Vec3 posOffset = randomVec3(1).scale(radius * 0.01f);
            Vec3 motion = posOffset.normalize().scale(speed * 0.5f);
            // Normalising puts every smoke start about one block from its tiny central offset,
            // forward or back along its outward line.
            posOffset = posOffset.add(motion.scale(randomScaled(1)).normalize());
            // The jitter grows with i, from 0.2 × speed for the first particle to nearly 0.4 ×
            // speed for the last.
            motion = motion.add(randomVec3(speed * 0.2f * (i + burstCount) / burstCount));
            level.addParticle(fierySmoke, x + posOffset.x(), y + posOffset.y(), z + posOffset.z(), motion.x(), motion.y(), motion.z());
        }
        // The count is recomputed without the clamp for the remaining loops. At radius 2 it is
        // 100, so each step-2 loop runs 50 times.
        burstCount = 50 + (int) (radius * 25f);
        for (int i = 0; i < burstCount; i += 2) {
            Vec3 posOffset = randomVec3(1).scale(0.4f * radius);
            Vec3 motion = posOffset.normalize().scale(speed * 0.5f);
            motion = motion.add(randomVec3(0.25f));
            // The true flag forces the embers to render regardless of the usual particle distance
            // limit.
            level.addParticle(embers, true, x + posOffset.x() * 0.5f, y + posOffset.y() * 0.5f, z + posOffset.z() * 0.5f, motion.x(), motion.y(), motion.z());
            level.addParticle(fire, x + posOffset.x() * 0.5f, y + posOffset.y() * 0.5f, z + posOffset.z() * 0.5f, motion.x(), motion.y(), motion.z());
        }
        for (int i = 0; i < burstCount; i += 2) {
            Vec3 posOffset = randomVec3(radius).scale(0.2f);
            Vec3 motion = posOffset.normalize().scale(0.8);
            motion = motion.add(randomVec3(0.18));
            level.addParticle(fierySparks, x + posOffset.x() * 0.5f, y + posOffset.y() * 0.5f, z + posOffset.z() * 0.5f, motion.x(), motion.y(), motion.z());
        }
    }

    private static Vec3 randomVec3(double scale) {
        // A random direction is normalised and then scaled by a random fraction of scale, so
        // lengths fall in [0, scale).
        return new Vec3((Math.random() - .5f) * 2f, (Math.random() - .5f) * 2f, (Math.random() - .5f) * 2f).normalize().scale(scale * Math.random());
    }

    private static double randomScaled(double scale) {
        return (Math.random() * 2D - 1D) * scale;
    }
}
