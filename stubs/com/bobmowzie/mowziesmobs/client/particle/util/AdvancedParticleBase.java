// Stand-in for Mowzie's Mobs (not shipped with the mod): AdvancedParticleBase, a coloured particle with rotation and components.
package com.bobmowzie.mowziesmobs.client.particle.util;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.level.Level;

public class AdvancedParticleBase {
    public float red;
    public float green;
    public float blue;
    public float prevRed;
    public float prevGreen;
    public float prevBlue;

    public AdvancedParticleBase(ClientLevel level, double x, double y, double z, double motionX, double motionY, double motionZ,
            ParticleRotation rotation, double scale, double r, double g, double b, double a, double drag, double duration,
            boolean emissive, boolean canCollide, ParticleComponent[] components) {
        this.red = this.prevRed = (float) r;
        this.green = this.prevGreen = (float) g;
        this.blue = this.prevBlue = (float) b;
    }

    /**
     * Empty here, so no particle appears, unlike Mowzie's Mobs, where this adds the particle to
     * the level.
     */
    public static void spawnParticle(Level level, ParticleType<AdvancedParticleData> type, double x, double y, double z,
            double motionX, double motionY, double motionZ, boolean faceCamera, double yaw, double pitch, double roll,
            double faceCameraAngle, double scale, double r, double g, double b, double a, double drag, double duration,
            boolean emissive, boolean canCollide, ParticleComponent[] components) {
    }

    public static void spawnAlwaysVisibleParticle(Level level, Holder<ParticleType<AdvancedParticleData>> type,
            double range, double x, double y, double z, double motionX, double motionY, double motionZ, boolean faceCamera,
            double yaw, double pitch, double roll, double faceCameraAngle, double scale, double r, double g, double b,
            double a, double drag, double duration, boolean emissive, boolean canCollide, ParticleComponent[] components) {
    }

    public static void spawnAlwaysVisibleParticle(Level level, Holder<ParticleType<AdvancedParticleData>> type,
            double range, double x, double y, double z, double motionX, double motionY, double motionZ,
            ParticleRotation rotation, double scale, double r, double g, double b, double a, double drag, double duration,
            boolean emissive, boolean canCollide, ParticleComponent[] components) {
    }
}
