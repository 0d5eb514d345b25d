package com.torvotor.client;

import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.util.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Client-only fortify area effect: a rising ring of hue-tinted wisps.
 */
public final class FortifyAreaRecolorEffect {
    private FortifyAreaRecolorEffect() {
    }

    /** Radius of the ring in blocks. */
    private static final double RADIUS = 3.0D;

    /**
     * Spawns 60 wisps on a ring around {@code pos}, drifting up and slightly inward. A NaN hue (the
     * school default) gives the wisp's native colour.
     */
    public static void apply(Vec3 pos, float hue) {
        // With no local player there is no level, so nothing spawns.
        if (Minecraft.getInstance().player == null) return;
        Level level = Minecraft.getInstance().player.level();
        // One options object is shared by all 60 wisps.
        ParticleOptions wisp = TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_WISP, hue);
        // 60 wisps spaced evenly around the ring gives 6 degrees between them.
        int count = 60;
        for (int i = 0; i < count; i++) {
            // Evenly spaced around the ring, each jittered a little so the ring looks loose.
            double angle = (i / (double) count) * 2D * Math.PI + Utils.getRandomScaled(0.05D);
            double dx = Math.cos(angle);
            double dz = Math.sin(angle);
            double distance = RADIUS + Utils.getRandomScaled(0.3D);
            // The horizontal velocity points toward the ring's centre. Wisps spawn 0.1 to 0.5
            // above pos and rise at 0.05 to 0.1.
            level.addParticle(wisp,
                    pos.x() + dx * distance,
                    pos.y() + 0.1D + Math.random() * 0.4D,
                    pos.z() + dz * distance,
                    -dx * 0.02D, 0.05D + Math.random() * 0.05D, -dz * 0.02D);
        }
    }
}
