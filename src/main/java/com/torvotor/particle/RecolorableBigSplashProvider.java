package com.torvotor.particle;

import com.github.alexmodguy.alexscaves.client.particle.BigSplashParticle;
import com.torvotor.HueColor;
import com.torvotor.mixin.traveloptics.BigSplashParticleAccessor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Creates a {@link BigSplashParticle} through {@link BigSplashParticleAccessor} and, whenever the
 * {@link HueParticleOptions} carry a non-NaN hue, recolors that particle in place: its water color
 * via {@link BigSplashParticleAccessor#torvotor$setWaterColor}, and its hue and style via
 * {@link RecolorHueCarrier}. At NaN the particle is returned untouched.
 */
@OnlyIn(Dist.CLIENT)
public class RecolorableBigSplashProvider implements ParticleProvider<HueParticleOptions> {

    @Override
    public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        // A zero dx means the spawner gave no speed, so 1.0 is used.
        double speed = dx == 0.0D ? 1.0D : dx;
        // Each unit of dy adds 5 ticks to the base age of 5. For example, dy = 0.4 gives an age of
        // 7.
        int age = 5 + (int) Math.round(dy * 5.0D);
        // The speed is floored at 0.5, so negative or tiny dx values still give a visible splash.
        BigSplashParticle particle = BigSplashParticleAccessor.torvotor$create(level, x, y, z, (float) Math.max(0.5D, speed), age);
        if (!Float.isNaN(options.hue)) {
            BigSplashParticleAccessor accessor = (BigSplashParticleAccessor) particle;
            // The hue replaces the particle's existing water color, so that color's saturation and
            // brightness are kept.
            accessor.torvotor$setWaterColor(HueColor.replaceHue(accessor.torvotor$getWaterColor(), options.hue));
            ((RecolorHueCarrier) particle).torvotor$setHue(options.hue);
            ((RecolorHueCarrier) particle).torvotor$setStyle(options.styleMode());
        }
        return particle;
    }
}
