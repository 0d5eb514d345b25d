/*
 * Creates the Watcher appearance particle through an accessor. When the options carry a hue, it
 * hands that hue and the style mode to the particle through the RecolorHueCarrier interface. Only
 * the position reaches the particle; dx, dy and dz are not used.
 */
package com.torvotor.particle;

import com.github.alexmodguy.alexscaves.client.particle.WatcherAppearanceParticle;
import com.torvotor.mixin.traveloptics.WatcherAppearanceParticleAccessor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 원본 {@link WatcherAppearanceParticle}을 그대로 만들고, {@link HueParticleOptions}의 hue와
 * 재채색 방식을 파티클에 덧입힌다. hue가 NaN이면 아무것도 바꾸지 않아 원래 색으로 남는다.
 */
@OnlyIn(Dist.CLIENT)
public class RecolorableWatcherProvider implements ParticleProvider<HueParticleOptions> {
    @Override
    public Particle createParticle(HueParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        WatcherAppearanceParticle base = WatcherAppearanceParticleAccessor.torvotor$create(level, x, y, z);
        // The casts expect the created particle to implement RecolorHueCarrier; if it does not,
        // they throw ClassCastException.
        if (!Float.isNaN(options.hue)) {
            ((RecolorHueCarrier) base).torvotor$setHue(options.hue);
            ((RecolorHueCarrier) base).torvotor$setStyle(options.styleMode());
        }
        return base;
    }
}
