package com.torvotor.client;

import io.redspace.ironsspellbooks.api.util.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Client-only heal burst tinted to a given colour.
 */
public final class HealRecolorEffect {
    private HealRecolorEffect() {
    }

    /** Spills 20 entity-effect particles around {@code pos} tinted to {@code (r, g, b)}, drifting upward. */
    public static void apply(Vec3 pos, float r, float g, float b) {
        // Without a local player there is no level to spawn into, so the effect is skipped.
        if (Minecraft.getInstance().player == null) return;
        Level level = Minecraft.getInstance().player.level();
        // r, g and b are 0..1 floats. One options object serves all 20 particles.
        ParticleOptions color = ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT, r, g, b);
        for (int i = 0; i < 20; i++) {
            // Same body-shaped column as the absorption effect, with a slow rise of up to 0.05.
            level.addParticle(color,
                    pos.x() + Utils.getRandomScaled(0.5D), pos.y() + Utils.getRandomScaled(1.0D), pos.z() + Utils.getRandomScaled(0.5D),
                    0, Math.random() * 0.05D, 0);
        }
    }
}
