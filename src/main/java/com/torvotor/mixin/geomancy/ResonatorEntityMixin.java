/*
 * Re-implements two resonator particle effects, the aegis radius ring and the hit effect, by
 * redirecting the particle-manager calls made in tick. Both replacements run only on the client.
 * Both share one helper that builds a glowing enchantment particle from a fixed green base,
 * shifted by the caster's Geomancy hue. The ring sweeps short arcs of particles around the radius,
 * while the hit effect grows up to four concentric rings as the death timer counts down.
 */
package com.torvotor.mixin.geomancy;

import com.gametechbc.gtbcs_geomancy_plus.entity.projectiles.resonator.ResonatorEntity;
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
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = ResonatorEntity.class, remap = false)
public abstract class ResonatorEntityMixin {

    /**
     * Base green that the helper hue-shifts; it is the same value the resonate pillar waterfall
     * uses.
     */
    @Unique
    private static final Vector3f TORVOTOR$BASE_COLOR = new Vector3f(0.458824f, 0.796078f, 0.309804f);

    @Redirect(method = "tick",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/gtbcs_geomancy_plus/entity/projectiles/resonator/ResonatorParticleManager;spawnAegisRadiusRing(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;FI)V"))
    private void torvotor$spawnAegisRadiusRing(Level level, Vec3 pos, float radius, int age) {
        if (!level.isClientSide) {
            return;
        }
        GlowingEnchantmentParticleOptions options = torvotor$options();
        // Six arc slots sit 60 degrees apart, and each is drawn for a third of a 60-unit cycle.
        // For age 5 and i 0, t = 10, so the arc starts at 20 degrees; for i 1, t = (10 + 20) % 60
        // = 30, so that slot is skipped this tick.
        for (int i = 0; i < 6; i++) {
            double t = (age * 2.0d + i * 20) % 60.0d;
            if (t < 20.0d) {
                double baseRad = Math.toRadians(i * 60 + t * 2.0d);
                // Four particles are spread 5 degrees apart around baseRad, at offsets of -7.5,
                // -2.5, 2.5 and 7.5 degrees.
                for (int j = 0; j < 4; j++) {
                    double angle = baseRad + Math.toRadians((j - 1.5d) * 5.0d);
                    // The radius wobbles by at most 0.2 either way as t advances, giving the ring
                    // a slight pulse.
                    double rr = radius + Math.sin(t * 0.3d) * 0.2d;
                    double ox = Math.cos(angle) * rr;
                    double oz = Math.sin(angle) * rr;
                    level.addParticle(options,
                            pos.x() + ox,
                            pos.y() + 0.15d,
                            pos.z() + oz,
                            Math.cos(angle) * 0.01d,
                            0.04d,
                            Math.sin(angle) * 0.01d);
                }
            }
        }
    }

    @Redirect(method = "tick",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/gtbcs_geomancy_plus/entity/projectiles/resonator/ResonatorParticleManager;spawnHitEffect(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/phys/Vec3;FI)V"))
    private void torvotor$spawnHitEffect(Level level, Vec3 pos, float radius, int deathTimer) {
        if (!level.isClientSide) {
            return;
        }
        GlowingEnchantmentParticleOptions options = torvotor$options();
        // progress rises from 0 at deathTimer 10 to 1 at deathTimer 0; for example, deathTimer 4
        // gives 0.6.
        float progress = (10 - deathTimer) / 10.0f;
        for (int k = 0; k < 4; k++) {
            float kOffset = k * 0.2f;
            // Ring k starts once progress passes k * 0.2 and reaches full radius at progress 1.
            // With progress 0.6, ring 1 gets (0.6 - 0.2) / 0.8 = 0.5 and ring 2 gets (0.6 - 0.4) /
            // 0.6 ≈ 0.33.
            float ringT = Math.max(0.0f, progress - kOffset) / (1.0f - kOffset);
            // Rings that have not started (0) are skipped, and so are values above 1, which appear
            // only if deathTimer is negative.
            if (ringT > 0.0f && ringT <= 1.0f) {
                double r = radius * ringT;
                // Each ring has at least 6 particles, rising to 12 at full radius; ringT 0.5 still
                // gives 6.
                int pCount = Math.max(6, (int) (ringT * 12));
                for (int p = 0; p < pCount; p++) {
                    double angle = (p / (double) pCount) * 2.0d * Math.PI;
                    double ox = Math.cos(angle) * r;
                    double oz = Math.sin(angle) * r;
                    double vy = 0.04d + ringT * 0.02d;
                    level.addParticle(options,
                            pos.x() + ox,
                            pos.y() + 0.1d + ringT * 0.5d,
                            pos.z() + oz,
                            Math.cos(angle) * 0.01d,
                            vy,
                            Math.sin(angle) * 0.01d);
                }
            }
        }
    }

    /**
     * Rebuilt on every call from the resonator's UUID, so a change to the caster's chosen hue
     * shows on the next tick.
     */
    @Unique
    private GlowingEnchantmentParticleOptions torvotor$options() {
        ResonatorEntity self = (ResonatorEntity) (Object) this;
        UUID casterId = EntityCasterRegistry.get(self.getUUID());
        float hue = RecolorClientState.chosenHue(casterId, RecolorSchool.GEOMANCY);
        Vector3f color = HueColor.applyHue(TORVOTOR$BASE_COLOR, hue);
        return new GlowingEnchantmentParticleOptions(color, 0.06f, false, 12);
    }
}
