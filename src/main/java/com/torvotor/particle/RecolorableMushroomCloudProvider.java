/*
 * The mushroom cloud is built through the accessor's factory, with the spawn arguments
 * reinterpreted. xSpeed is the scale: 0 falls back to 1, and anything below 0.5 is raised to 0.5.
 * ySpeed of 1 or more turns on the factory's boolean flag. A NaN hue leaves the particle
 * untouched. Otherwise the particle is cast to RecolorHueCarrier, so the created class must
 * implement it.
 */
package com.torvotor.particle;

import com.github.alexmodguy.alexscaves.client.particle.MushroomCloudParticle;
import com.torvotor.mixin.traveloptics.MushroomCloudParticleAccessor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Creates a mushroom cloud particle through
 * {@link MushroomCloudParticleAccessor#torvotor$create} and, when the options carry a hue,
 * applies that hue and style through {@link RecolorHueCarrier}.
 */
@OnlyIn(Dist.CLIENT)
public class RecolorableMushroomCloudProvider implements ParticleProvider<HueParticleOptions> {

    @Override
    public Particle createParticle(HueParticleOptions options, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        double finalSpeed = xSpeed == 0.0D ? 1D : xSpeed;
        MushroomCloudParticle particle = MushroomCloudParticleAccessor.torvotor$create(worldIn, x, y, z, (float) Math.max(0.5D, finalSpeed), ySpeed >= 1.0D);
        if (!Float.isNaN(options.hue)) {
            ((RecolorHueCarrier) particle).torvotor$setHue(options.hue);
            ((RecolorHueCarrier) particle).torvotor$setStyle(options.styleMode());
        }
        return particle;
    }
}
