package com.torvotor.particle;

import com.github.L_Ender.cataclysm.client.particle.Shock_WaveParticle;
import com.torvotor.mixin.traveloptics.ShockWaveParticleAccessor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Creates a shock wave particle through {@link ShockWaveParticleAccessor#torvotor$create} and,
 * when the options carry a hue, applies that hue and style through {@link RecolorHueCarrier}.
 */
@OnlyIn(Dist.CLIENT)
public class RecolorableShockWaveProvider implements ParticleProvider<HueParticleOptions> {

    @Override
    public Particle createParticle(HueParticleOptions options, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // The accessor builds the particle, since construction goes through it rather than a
        // constructor here.
        Shock_WaveParticle particle = ShockWaveParticleAccessor.torvotor$create(worldIn, x, y, z, xSpeed, ySpeed, zSpeed);
        // A NaN hue keeps the default colors. Otherwise hue and style are applied through the
        // runtime-added carrier interface.
        if (!Float.isNaN(options.hue)) {
            ((RecolorHueCarrier) particle).torvotor$setHue(options.hue);
            ((RecolorHueCarrier) particle).torvotor$setStyle(options.styleMode());
        }
        return particle;
    }
}
