package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.particle.SparkParticleOptions;
import io.redspace.ironsspellbooks.spells.evocation.InvisibilitySpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Iron's Spells 'n Spellbooks — recolor the invisibility cast's sparks.
 *
 * <p>The caster is captured at {@code onCast} HEAD; every
 * {@code SparkParticleOptions} constructed in {@code onCast} is rebuilt with
 * its color passed through {@link CasterRecolor#recolorAsset} for the
 * evocation school.
 */
@Mixin(InvisibilitySpell.class)
public class InvisibilitySpellMixin {

    /** The cast's caster, captured at {@code onCast} HEAD. */
    @Unique
    private LivingEntity torvotor$caster;

    /**
     * Stores the caster on the spell instance so the constructor redirect can read it.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                             CastSource castSource, MagicData playerMagicData,
                                             CallbackInfo ci) {
        torvotor$caster = entity;
    }

    /**
     * Every SparkParticleOptions constructed in onCast is replaced, each taking its three float
     * color components.
     */
    @Redirect(
            method = "onCast",
            at = @At(value = "NEW", target = "Lio/redspace/ironsspellbooks/particle/SparkParticleOptions;"))
    private SparkParticleOptions torvotor$recolor(float r, float g, float b) {
        // The original r, g, b values are passed as the base color, so the recolor is applied
        // relative to the spark's own color.
        Vector3f recolored = CasterRecolor.recolorAsset(torvotor$caster,
                RecolorSchool.EVOCATION, new Vector3f(r, g, b));

        // The particle is rebuilt from the recolored components instead of the original ones.
        return new SparkParticleOptions(recolored.x(), recolored.y(), recolored.z());
    }
}
