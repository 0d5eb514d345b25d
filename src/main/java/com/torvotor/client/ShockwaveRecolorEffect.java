package com.torvotor.client;

import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.util.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Emit a one-shot ring of hue-tinted snowflake or fire particles at a shockwave's origin. */
public final class ShockwaveRecolorEffect {
    private ShockwaveRecolorEffect() {}

    /**
     * Spawn the ring.
     *
     * @param pos       shockwave origin
     * @param radius    current shockwave radius (drives ring size)
     * @param fire      {@code true} for fire ring, {@code false} for snowflakes
     * @param hue       target hue
     */
    public static void apply(Vec3 pos, float radius, boolean fire, float hue) {
        // Particles need a client level, so nothing is spawned when there is no local player.
        if (Minecraft.getInstance().player == null) {
            return;
        }
        Level level = Minecraft.getInstance().player.level();

        ParticleOptions particle = fire
                ? TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE, hue)
                : TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_SNOWFLAKE, hue);

        // About two particles per block of circumference: radius 3 gives (int)(18.85) * 2 = 36.
        int count = (int) (Mth.TWO_PI * radius) * 2;
        // Spreads the count particles evenly around a full circle, in radians.
        float step = 360f / count * Mth.DEG_TO_RAD;
        for (int i = 0; i < count; i++) {
            // Outward velocity around the ring with a small random speed spread.
            Vec3 motion = new Vec3(Mth.cos(step * i) * radius, 0, Mth.sin(step * i) * radius)
                    .scale(Utils.random.nextIntBetweenInclusive(50, 70) * .00155d);
            level.addParticle(particle,
                    pos.x() + motion.x * 4f,
                    pos.y(),
                    pos.z() + motion.z * 4f,
                    motion.x, motion.y, motion.z);
        }
    }
}
