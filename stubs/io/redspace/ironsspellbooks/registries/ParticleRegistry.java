// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ParticleRegistry, the particle types of that mod the recolour code names.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class ParticleRegistry {
    /**
     * Only names these ids and registers nothing, unlike the mod's own particle registry.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> EMBER_PARTICLE = particle("embers");
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FIRE_PARTICLE = particle("fire");
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SNOWFLAKE_PARTICLE = particle("snowflake");
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SNOW_DUST = particle("snow_dust");

    private ParticleRegistry() {
    }

    /** Bound once the host registers that mod's particle type under this id. */
    private static DeferredHolder<ParticleType<?>, SimpleParticleType> particle(String name) {
        return DeferredHolder.create(Registries.PARTICLE_TYPE, ResourceLocation.fromNamespaceAndPath("irons_spellbooks", name));
    }
}
