/*
 * On the client, spawns a snowflake cloud tinted by hue at both the start and the end positions.
 * Each cloud is skipped when there is no local player.
 */
package com.torvotor.client;

import com.torvotor.particle.TorvoTorParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class FrostStepRecolorEffect {
    private FrostStepRecolorEffect() {
    }

    public static void apply(Vec3 pos1, Vec3 pos2, float hue) {
        spawnCloud(pos1, hue);
        spawnCloud(pos2, hue);
    }

    private static void spawnCloud(Vec3 pos, float hue) {
        if (Minecraft.getInstance().player == null) return;
        Level level = Minecraft.getInstance().player.level();
        ParticleOptions snowflake = TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);
        // Each of the 25 iterations picks a point within 0.5 blocks horizontally of pos and from
        // 0.2 below to 2.2 above it (1 ± 1.2).
        double width = 0.5f;
        float height = 1;
        for (int i = 0; i < 25; i++) {
            double x = pos.x() + (Math.random() * width * 2 - width);
            double y = pos.y() + height + (Math.random() * height * 1.2 * 2 - height * 1.2);
            double z = pos.z() + (Math.random() * width * 2 - width);
            // Each velocity component is up to 0.1, with a random sign.
            double dx = Math.random() * 0.1 * (Math.random() < 0.5f ? -1f : 1f);
            double dy = Math.random() * 0.1 * (Math.random() < 0.5f ? -1f : 1f);
            double dz = Math.random() * 0.1 * (Math.random() < 0.5f ? -1f : 1f);
            level.addParticle(snowflake, true, x, y, z, dx, dy, dz);
            // A twin particle with the opposite velocity makes the cloud spread symmetrically.
            // This gives 50 flakes per position and 100 per call to apply. The true flag forces
            // rendering regardless of distance.
            level.addParticle(snowflake, true, x, y, z, -dx, -dy, -dz);
        }
    }
}
