/*
 * Draws a recoloured ender explosion on the client at pos: a blastwave, a flat ring of
 * ender-explosion particles, an inner burst of the same kind, paired sparks and unstable-ender
 * particles, and portal particles. Counts and speeds all grow with radius. hue tints the
 * ender-explosion particles, and the four colour vectors tint the other kinds.
 */
package com.torvotor.client;

import com.torvotor.particle.TorvoTorParticles;
import com.torvotor.particle.RecolorablePortalOptions;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public final class EnderExplosionRecolorEffect {
    private EnderExplosionRecolorEffect() {
    }

    public static void apply(Vec3 pos, float radius, float hue, Vector3f blastwaveColor, Vector3f enderSparksColor, Vector3f unstableEnderColor, Vector3f portalColor) {
        if (Minecraft.getInstance().player == null) return;
        Level level = Minecraft.getInstance().player.level();
        double x = pos.x();
        double y = pos.y();
        double z = pos.z();
        level.addParticle(new BlastwaveParticleOptions(blastwaveColor, radius + 1), x, y, z, 0, 0, 0);

        ParticleOptions enderExplosion = TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_HNS_ENDER_EXPLOSION, hue);
        ParticleOptions enderSparks = new SparkParticleOptions(enderSparksColor);
        ParticleOptions unstableEnder = new RecolorableUnstableEnderOptions(unstableEnderColor);
        ParticleOptions portal = new RecolorablePortalOptions(portalColor);

        // Ring count is the truncated circumference doubled. At radius 3, (int) 18.84 = 18 gives
        // 36 particles 10 degrees apart. A radius below about 0.16 gives a count of zero, an
        // infinite angle step, and a loop that never runs.
        int ringCount = (int) (6.28 * radius) * 2;
        float angleStep = (360f / ringCount) * Mth.DEG_TO_RAD;
        // At radius 3 the speed is (0.06 + 0.03) * 2 = 0.18.
        float speed = (0.06f + 0.01f * radius) * 2f;
        for (int i = 0; i < ringCount; i++) {
            Vec3 velocity = new Vec3(Mth.cos(angleStep * i), 0, Mth.sin(angleStep * i)).scale(speed);
            // Each ring particle starts ten ticks of travel out along its direction, plus up to
            // 0.5 of jitter per axis. At radius 3 that is 1.8 blocks out.
            Vec3 posOffset = randomVec3(0.5f).add(velocity.scale(10f));
            velocity = velocity.add(randomVec3(0.01));
            level.addParticle(enderExplosion, x + posOffset.x(), y + posOffset.y(), z + posOffset.z(), velocity.x(), velocity.y(), velocity.z());
        }

        // At radius 3 this gives 50 + 75 = 125 burst particles. The next two loops step by 2, so
        // each runs 63 times for 125.
        int burstCount = 50 + (int) (25f * radius);
        for (int i = 0; i < burstCount; i++) {
            Vec3 posOffset = randomVec3(1).scale(radius * 0.125f);
            // Motion points outward from the centre. A near-zero offset normalises to a zero
            // vector, which leaves that particle with no outward motion.
            Vec3 motion = posOffset.normalize().scale(speed * 0.5f);
            // Moves each start forward or back along its own outward line by a random fraction of
            // one tick's motion.
            posOffset = posOffset.add(motion.scale(randomScaled(1)));
            motion = motion.add(randomVec3(speed * 0.1f));
            level.addParticle(enderExplosion, x + posOffset.x(), y + posOffset.y(), z + posOffset.z(), motion.x(), motion.y(), motion.z());
        }
        for (int i = 0; i < burstCount; i += 2) {
            Vec3 posOffset = randomVec3(1).scale(radius * 0.4f);
            Vec3 motion = posOffset.normalize().scale(speed * 0.5f);
            motion = motion.add(randomVec3(0.25f));
            // Sparks and unstable-ender particles share one position, at half the computed offset,
            // and one motion.
            level.addParticle(enderSparks, x + posOffset.x() * 0.5f, y + posOffset.y() * 0.5f, z + posOffset.z() * 0.5f, motion.x(), motion.y(), motion.z());
            level.addParticle(unstableEnder, x + posOffset.x() * 0.5f, y + posOffset.y() * 0.5f, z + posOffset.z() * 0.5f, motion.x(), motion.y(), motion.z());
        }
        for (int i = 0; i < burstCount; i += 2) {
            Vec3 posOffset = randomVec3(radius).scale(0.2f);
            Vec3 motion = posOffset.normalize().scale(0.8);
            motion = motion.add(randomVec3(0.18));
            level.addParticle(portal, x + posOffset.x() * 0.5f, y + posOffset.y() * 0.5f, z + posOffset.z() * 0.5f, motion.x(), motion.y(), motion.z());
        }
    }

    /**
     * Each axis is drawn independently in [-scale, scale), so points fill a cube rather than a
     * sphere.
     */
    private static Vec3 randomVec3(double scale) {
        return new Vec3(randomScaled(1), randomScaled(1), randomScaled(1)).scale(scale);
    }

    private static double randomScaled(double scale) {
        return (Math.random() * 2D - 1D) * scale;
    }
}
