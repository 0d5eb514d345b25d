/*
 * On the client, sprays 40 recolorable blood particles tinted by hue from pos1 towards pos2, and
 * does nothing when there is no local player.
 */
package com.torvotor.client;

import com.torvotor.particle.TorvoTorParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class BloodSiphonRecolorEffect {
    private BloodSiphonRecolorEffect() {
    }

    public static void apply(Vec3 pos1, Vec3 pos2, float hue) {
        if (Minecraft.getInstance().player == null) return;
        Level level = Minecraft.getInstance().player.level();
        ParticleOptions type = TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_BLOOD, hue);
        // Each particle's velocity is a tenth of the pos1-to-pos2 vector, stretched by a random
        // factor in [0.65, 1.35) and jittered by up to 0.08 per axis. For example, a 5-block gap
        // gives a base speed of 0.5 per tick.
        Vec3 direction = pos2.subtract(pos1).scale(0.1f);
        for (int i = 0; i < 40; i++) {
            Vec3 scaledDirection = direction.scale(1 + randomScaled(0.35));
            Vec3 random = new Vec3(randomScaled(0.08f), randomScaled(0.08f), randomScaled(0.08f));
            level.addParticle(type, pos1.x(), pos1.y(), pos1.z(), scaledDirection.x() + random.x(), scaledDirection.y() + random.y(), scaledDirection.z() + random.z());
        }
    }

    /**
     * Uniform value in [-scale, scale).
     */
    private static double randomScaled(double scale) {
        return (Math.random() * 2D - 1D) * scale;
    }
}
