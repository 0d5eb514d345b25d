// Stand-in for Geomancy Plus (not shipped with the mod): GlowingEnchantmentParticleOptions, a glowing rune particle with a colour.
package com.gametechbc.gtbcs_geomancy_plus.particle.glowing_enchantment;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

import org.joml.Vector3f;

public class GlowingEnchantmentParticleOptions implements ParticleOptions {
    public GlowingEnchantmentParticleOptions(Vector3f color, float scale, boolean flag, int lifetime) {
    }

    /** The stand-in registers no glowing enchantment particle type. */
    @Override
    public ParticleType<?> getType() {
        return null;
    }
}
