// Stand-in for Mowzie's Mobs (not shipped with the mod): AdvancedParticleData, the options of an advanced particle.
package com.bobmowzie.mowziesmobs.client.particle.util;

import net.minecraft.core.particles.ParticleOptions;

public abstract class AdvancedParticleData implements ParticleOptions {
}
