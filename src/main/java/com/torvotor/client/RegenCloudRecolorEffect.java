package com.torvotor.client;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Client-only regeneration cloud tinted to a given colour.
 */
public final class RegenCloudRecolorEffect {
    private RegenCloudRecolorEffect() {
    }

    /** Radius of the cloud's disc in blocks. */
    private static final double RADIUS = 4.0D;

    /** Scatters 40 entity-effect particles over a flat disc around {@code pos}, tinted to {@code (r, g, b)}. */
    public static void apply(Vec3 pos, float r, float g, float b) {
        if (Minecraft.getInstance().player == null) return;
        // The local player's level is used, whatever level pos came from.
        Level level = Minecraft.getInstance().player.level();
        ParticleOptions color = ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT, r, g, b);
        for (int i = 0; i < 40; i++) {
            // The square root spreads particles evenly over the disc instead of bunching them at
            // the centre.
            double angle = Math.random() * 2D * Math.PI;
            double distance = Math.sqrt(Math.random()) * RADIUS;
            // Zero velocity, so each particle stays where it spawned, 0 to 0.5 above pos.
            level.addParticle(color,
                    pos.x() + Math.cos(angle) * distance,
                    pos.y() + Math.random() * 0.5D,
                    pos.z() + Math.sin(angle) * distance,
                    0, 0, 0);
        }
    }
}
