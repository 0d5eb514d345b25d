/*
 * Spawns two identical portal-style particle clouds, one at each teleport endpoint, sharing one
 * RecolorablePortalOptions colour.
 */
package com.torvotor.client;

import com.torvotor.particle.RecolorablePortalOptions;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/** Emit a portal-like smoke cloud at each endpoint of a recolored teleport. */
public final class TeleportRecolorEffect {

    private TeleportRecolorEffect() {}

    /**
     * Spawn two 55-particle puffs, one at each endpoint, tinted to the given RGB.
     */
    public static void apply(Vec3 pos1, Vec3 pos2, float r, float g, float b) {
        // One colour vector serves both clouds.
        Vector3f color = new Vector3f(r, g, b);
        spawnCloud(pos1, color);
        spawnCloud(pos2, color);
    }

    private static void spawnCloud(Vec3 pos, Vector3f color) {
        // Without a local player there is no level to spawn into, so each cloud quietly does
        // nothing.
        if (Minecraft.getInstance().player == null) return;
        Level level = Minecraft.getInstance().player.level();
        RandomSource random = Minecraft.getInstance().player.getRandom();
        ParticleOptions portal = new RecolorablePortalOptions(color);
        int particleNum = 55;
        double maxRadius = 0.5D;
        float height = 1.0f;

        for (int i = 0; i < particleNum; i++) {
            // x and z are uniform within 0.5 blocks of the endpoint.
            double x = pos.x() + random.nextDouble() * maxRadius * 2 - maxRadius;
            // y is centred one block above pos with a spread of 1.2 either way, so it ranges from
            // 0.2 below to 2.2 above pos.
            double y = pos.y() + height + random.nextDouble() * height * 1.2d * 2 - height * 1.2d;
            double z = pos.z() + random.nextDouble() * maxRadius * 2 - maxRadius;
            // Each velocity component has a magnitude under 0.1 and a random sign.
            double dx = random.nextDouble() * 0.1d * (random.nextBoolean() ? 1 : -1);
            double dy = random.nextDouble() * 0.1d * (random.nextBoolean() ? 1 : -1);
            double dz = random.nextDouble() * 0.1d * (random.nextBoolean() ? 1 : -1);
            // The true argument is the level's always-render flag for particles.
            level.addParticle(portal, true, x, y, z, dx, dy, dz);
        }
    }
}
