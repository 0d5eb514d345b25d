/*
 * Replaces the resonate pillar's waterfall cascade call in tick with a local version that spawns
 * glowing enchantment particles tinted to the caster's Geomancy hue. Each call shifts the base
 * green by the caster's hue. It then places four particles on a ring whose radius scales with
 * height, each one falling through a repeating cycle.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonate_pillar.ResonatePillarEntity;
import com.gametechbc.gtbcs_geomancy_plus.particle.glowing_enchantment.GlowingEnchantmentParticleOptions;
import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = ResonatePillarEntity.class, remap = false)
public abstract class ResonatePillarWaterfallMixin {

    /**
     * Base green that is hue-shifted on each call, so every tint is derived from the same starting
     * color.
     */
    private static final Vector3f TORVOTOR$BASE_COLOR = new Vector3f(0.458824f, 0.796078f, 0.309804f);

    @Redirect(method = "tick",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/gtbcs_geomancy_plus/entity/projectiles/resonate_pillar/ResonatePillarParticleManager;playWaterfallCascade(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;ID)V"))
    private void torvotor$playWaterfallCascade(Level level, Vec3 pos, int tick, double height) {
        // Particles are only visible on the client, so on the server the redirected call does
        // nothing.
        if (!level.isClientSide) {
            return;
        }
        // Re-implements waterfall particles with recolorable color via GlowingEnchantmentParticleOptions
        ResonatePillarEntity self = (ResonatePillarEntity) (Object) this;
        UUID casterId = EntityCasterRegistry.get(self.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
        Vector3f color = HueColor.applyHue(TORVOTOR$BASE_COLOR, hue);
        GlowingEnchantmentParticleOptions options = new GlowingEnchantmentParticleOptions(color, 0.06f, false, 12);
        double outerRadius = 3.2d;
        for (int i = 0; i < 4; i++) {
            double angle = level.random.nextDouble() * 2 * Math.PI;
            // radiusFactor lies between 0.4 and 0.7, so particles sit at 40 to 70 percent of
            // height from the axis.
            double radiusFactor = 0.4d + level.random.nextDouble() * 0.3d;
            double ox = Math.cos(angle) * (radiusFactor * height);
            double oz = Math.sin(angle) * (radiusFactor * height);
            double fallDuration = 80.0d;
            // Time advances two units per tick over an 80-unit cycle, and each particle is offset
            // by 10. For tick 5 and i 1: t = (10 + 10) % 80 = 20, progress = 0.25, y = 3.2 - 0.25
            // * 3.5 = 2.325.
            double t = ((tick * 2.0d) + (i * 10)) % fallDuration;
            double progress = t / fallDuration;
            double y = outerRadius - progress * (outerRadius + 0.3d);
            if (y > -0.3d) {
                // Horizontal velocity points inward toward the axis. Dividing by height (at least
                // 1) cancels the height inside ox, so the inward speed stays at 0.01 times
                // radiusFactor for any height of 1 or more; every particle falls at 0.06.
                level.addParticle(options,
                        pos.x() + ox,
                        pos.y() + y,
                        pos.z() + oz,
                        -ox * (0.01d / Math.max(height, 1.0d)),
                        -0.06d,
                        -oz * (0.01d / Math.max(height, 1.0d)));
            }
        }
    }
}
