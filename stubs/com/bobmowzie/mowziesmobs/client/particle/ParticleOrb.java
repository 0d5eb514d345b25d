// Stand-in for Mowzie's Mobs (not shipped with the mod): ParticleOrb, a small glowing orb particle.
package com.bobmowzie.mowziesmobs.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public class ParticleOrb {
    private float red;
    private float green;
    private float blue;

    /**
     * Builds nothing here, unlike the real orb particle.
     */
    public ParticleOrb(ClientLevel level, double x, double y, double z, double xd, double yd) {
    }

    public ParticleOrb(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, double size) {
    }
}
