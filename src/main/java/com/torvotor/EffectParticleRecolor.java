/*
 * Recolours mob effect particles. For each particle built with a colour option, it looks up the
 * hue EffectCasterTracker recorded on the target for that effect. If a hue exists, it replaces the
 * option with one of the same particle type whose RGB comes from HueColor.replaceHue applied to
 * the original colour and that hue.
 */
package com.torvotor;

import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.EffectParticleModificationEvent;

import org.joml.Vector3f;

@EventBusSubscriber(modid = TorvoTorMod.MOD_ID)
public final class EffectParticleRecolor {
    private EffectParticleRecolor() {
    }

    @SubscribeEvent
    public static void onEffectParticleModification(EffectParticleModificationEvent event) {
        // Particles without a colour option, and effects with no recorded hue, return early and
        // keep their particles unchanged.
        if (!(event.getParticleOptions() instanceof ColorParticleOption colorOptions)) {
            return;
        }
        LivingEntity target = event.getEntity();
        MobEffectInstance instance = event.getEffect();
        Float hue = EffectCasterTracker.getRecordedHue(target, instance.getEffect().value());
        if (hue == null) {
            return;
        }
        Vector3f base = new Vector3f(colorOptions.getRed(), colorOptions.getGreen(), colorOptions.getBlue());
        Vector3f recolored = HueColor.replaceHue(base, hue);
        // The original particle type is reused, so only the colour of the option changes.
        ParticleType<ColorParticleOption> type = colorOptions.getType();
        event.setParticleOptions(ColorParticleOption.create(type, recolored.x(), recolored.y(), recolored.z()));
    }
}
