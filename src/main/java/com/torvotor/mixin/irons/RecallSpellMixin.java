/*
 * Replaces the unstable-ender particle options read in Recall's ambientParticles with a
 * recolorable variant tinted by the entity's ender-school color choice. The handler is static and
 * takes ambientParticles' own arguments, which gives it the entity whose UUID keys the color
 * lookup.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorableUnstableEnderOptions;

import io.redspace.ironsspellbooks.capabilities.magic.SyncedSpellData;
import io.redspace.ironsspellbooks.spells.ender.RecallSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolor Recall's ambient unstable-ender particles. ambientParticles reads the
 * {@code ParticleHelper.UNSTABLE_ENDER} constant, so a {@code @Redirect} swaps it
 * for a RecolorableUnstableEnderOptions carrying the caster's ender-school
 * recolored base color.
 */
@Mixin(RecallSpell.class)
public abstract class RecallSpellMixin {
    /**
     * Base color passed to RecolorClientState.recolorAsset along with the entity's UUID; the
     * returned vector becomes the particle color.
     */
    private static final Vector3f UNSTABLE_ENDER_BASE_COLOR = new Vector3f(0.9f, 0.3f, 1f);

    @Redirect(method = "ambientParticles",
              at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;UNSTABLE_ENDER:Lnet/minecraft/core/particles/ParticleOptions;"))
    private static ParticleOptions torvotor$recolorUnstableEnder(LivingEntity entity, SyncedSpellData spellData) {
        Vector3f color = RecolorClientState.recolorAsset(entity.getUUID(), RecolorSchool.ENDER, UNSTABLE_ENDER_BASE_COLOR);
        // A new options object is built on every read of the constant instead of reusing one
        // shared instance.
        return new RecolorableUnstableEnderOptions(color);
    }
}
