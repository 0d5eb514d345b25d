/*
 * Intercepts each AdvancedParticleBase.spawnParticle call in the Umvuthana tick and re-issues it,
 * possibly with different RGB values. For summoned Raptor and Crane instances, the caster is
 * looked up by entity UUID in the client registry and r, g, b are recolored under the Holy school.
 * Every other Umvuthana gets its own color values back. All other arguments, alpha included, are
 * passed through unchanged.
 */
package com.torvotor.mixin.geomancy;

import com.bobmowzie.mowziesmobs.client.particle.util.AdvancedParticleBase;
import com.bobmowzie.mowziesmobs.client.particle.util.AdvancedParticleData;
import com.bobmowzie.mowziesmobs.client.particle.util.ParticleComponent;
import com.bobmowzie.mowziesmobs.server.entity.umvuthana.EntityUmvuthana;
import com.gametechbc.gtbcs_geomancy_plus.entity.summons.SummonedUmvuthanaCrane;
import com.gametechbc.gtbcs_geomancy_plus.entity.summons.SummonedUmvuthanaRaptor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.EntityCasterRegistry;
import com.torvotor.client.RecolorClientState;

import java.util.UUID;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the particle spawned in {@code EntityUmvuthana}'s tick to the
 * caster's chosen Holy color, for the summoned Raptor and Crane only.
 */
@Mixin(value = EntityUmvuthana.class, remap = false)
public abstract class EntityUmvuthanaMixin {

    /** Other Umvuthana keep the original particle color. */
    @Redirect(
            method = "tick",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/bobmowzie/mowziesmobs/client/particle/util/AdvancedParticleBase;spawnParticle(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleType;DDDDDDZDDDDDDDDDDDZZ[Lcom/bobmowzie/mowziesmobs/client/particle/util/ParticleComponent;)V"
            )
    )
    private void torvotor$recolorActivateGlow(
            Level level,
            ParticleType<AdvancedParticleData> type,
            double x, double y, double z,
            double vx, double vy, double vz,
            boolean drag,
            double lifetime,
            double gravity,
            double diameter,
            double colorJitter,
            double a, double r, double g, double b,
            double roll,
            double spin, double noise,
            boolean flip,
            boolean sprite,
            ParticleComponent[] components
    ) {
        // The handler is merged into EntityUmvuthana, so casting this through Object yields the
        // running entity, which lets the instanceof checks see the summon subclasses.
        Entity self = (Entity) (Object) this;

        // The double channels are narrowed to float for the Vector3f. Umvuthana that are not
        // recolored therefore still pass their color through float precision.
        Vector3f color = new Vector3f((float) r, (float) g, (float) b);
        if (self instanceof SummonedUmvuthanaRaptor
                || self instanceof SummonedUmvuthanaCrane) {
            UUID casterId = EntityCasterRegistry.get(self.getUUID());
            // The Holy school is used here, not Geomancy, so these summons follow the caster's
            // Holy color choice.
            color = RecolorClientState.recolorAsset(casterId, RecolorSchool.HOLY, color);
        }

        // Arguments are re-passed in the original order. Only the r, g, b slots take the new
        // color.
        AdvancedParticleBase.spawnParticle(
                level, type,
                x, y, z,
                vx, vy, vz,
                drag,
                lifetime, gravity, diameter, colorJitter,
                a, color.x(), color.y(), color.z(),
                roll, spin, noise,
                flip, sprite,
                components
        );
    }
}
