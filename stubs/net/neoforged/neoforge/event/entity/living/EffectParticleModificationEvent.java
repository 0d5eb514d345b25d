// Stand-in for NeoForge 21.1 (not shipped with the mod): EffectParticleModificationEvent, lets mods change an effect's particle.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class EffectParticleModificationEvent extends LivingEvent {
    private final MobEffectInstance effect;
    private ParticleOptions particleOptions;

    public EffectParticleModificationEvent(LivingEntity entity, MobEffectInstance effect, ParticleOptions particleOptions) {
        super(entity);
        this.effect = effect;
        this.particleOptions = particleOptions;
    }

    public MobEffectInstance getEffect() {
        return effect;
    }

    public ParticleOptions getParticleOptions() {
        return particleOptions;
    }

    public void setParticleOptions(ParticleOptions particleOptions) {
        this.particleOptions = particleOptions;
    }
}
