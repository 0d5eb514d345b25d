package com.torvotor.particle;

import com.github.L_Ender.cataclysm.client.particle.EM_PulseParticle;
import com.torvotor.mixin.traveloptics.EMPulseParticleAccessor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Creates an {@code EM_PulseParticle} through {@link EMPulseParticleAccessor} and, whenever the
 * {@link HueParticleOptions} carry a non-NaN hue, sets that particle's hue and style via
 * {@link RecolorHueCarrier}. At NaN the particle is returned untouched.
 */
@OnlyIn(Dist.CLIENT)
public class RecolorableEMPulseProvider implements ParticleProvider<HueParticleOptions> {

    @Override
    public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        // The hue and style are applied after construction, because this particle is made through
        // the accessor rather than by this class.
        EM_PulseParticle particle = EMPulseParticleAccessor.torvotor$create(level, x, y, z, dx, dy, dz);
        if (!Float.isNaN(options.hue)) {
            ((RecolorHueCarrier) particle).torvotor$setHue(options.hue);
            ((RecolorHueCarrier) particle).torvotor$setStyle(options.styleMode());
        }
        return particle;
    }
}
