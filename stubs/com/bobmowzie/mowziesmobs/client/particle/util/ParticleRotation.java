// Stand-in for Mowzie's Mobs (not shipped with the mod): ParticleRotation, how an advanced particle is turned.
package com.bobmowzie.mowziesmobs.client.particle.util;

public class ParticleRotation {
}
