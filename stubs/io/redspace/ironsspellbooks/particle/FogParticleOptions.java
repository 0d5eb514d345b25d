// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FogParticleOptions, a fog puff with a colour and a scale.
package io.redspace.ironsspellbooks.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

import org.joml.Vector3f;

public class FogParticleOptions implements ParticleOptions {
    public FogParticleOptions(Vector3f color, float scale) {
    }

    /** The stand-in registers no fog particle type. */
    @Override
    public ParticleType<?> getType() {
        return null;
    }
}
