// Stand-in for Mowzie's Mobs (not shipped with the mod): ParticleComponent, a behaviour added to an advanced particle.
package com.bobmowzie.mowziesmobs.client.particle.util;

public abstract class ParticleComponent {
}
