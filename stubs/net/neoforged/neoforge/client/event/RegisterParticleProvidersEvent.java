// Stand-in for NeoForge 21.1 (not shipped with the mod): RegisterParticleProvidersEvent, posted on the mod bus so mods register particle providers.
package net.neoforged.neoforge.client.event;

import javax.annotation.Nullable;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Registrations go straight into the given {@link ParticleEngine}, which keeps one provider per type. */
public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    private final ParticleEngine particleEngine;

    public RegisterParticleProvidersEvent() {
        this(new ParticleEngine());
    }

    public RegisterParticleProvidersEvent(ParticleEngine particleEngine) {
        this.particleEngine = particleEngine;
    }

    /** A provider that needs no sprites from the particle atlas. */
    public <T extends ParticleOptions> void registerSpecial(ParticleType<T> type, ParticleProvider<T> provider) {
        this.particleEngine.register(type, provider);
    }

    /** A provider built around a sprite set of its own (see {@link ParticleEngine.MutableSpriteSet}). */
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        this.particleEngine.register(type, registration);
    }

    public ParticleEngine getParticleEngine() {
        return this.particleEngine;
    }

    @Nullable
    public <T extends ParticleOptions> ParticleProvider<T> getProvider(ParticleType<T> type) {
        return this.particleEngine.getProvider(type);
    }
}
