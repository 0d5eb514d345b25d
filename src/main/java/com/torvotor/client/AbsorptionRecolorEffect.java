package com.torvotor.client;

import io.redspace.ironsspellbooks.api.util.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Client-only absorption particle cloud tinted to a given colour.
 */
public final class AbsorptionRecolorEffect {
    private AbsorptionRecolorEffect() {
    }

    /** Spills 15 entity-effect particles near {@code pos} tinted to {@code (r, g, b)} */
    public static void apply(Vec3 pos, float r, float g, float b) {
        // Without a local player there is no level to spawn into, so the effect is skipped.
        if (Minecraft.getInstance().player == null) return;
        Level level = Minecraft.getInstance().player.level();
        ParticleOptions color = ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT, r, g, b);
        for (int j = 0; j < 15; ++j) {
            // Offsets span half a block sideways and a full block vertically, giving a column
            // roughly body shaped.
            level.addParticle(color, pos.x() + Utils.getRandomScaled(.5D), pos.y() + Utils.getRandomScaled(1), pos.z() + Utils.getRandomScaled(.5D), 0, 0, 0);
        }
    }
}
