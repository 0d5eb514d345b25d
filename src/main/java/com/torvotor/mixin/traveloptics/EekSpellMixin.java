/*
 * Redirects each MagicManager.spawnParticles call inside Eek's onCast so the particles are tinted
 * to the caster's hue. The handler receives the original call's arguments followed by onCast's own
 * arguments, which is how the caster reaches it without shared state. Only the particle options
 * are swapped; every other argument passes through unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.blood.EekSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the particles Eek spawns in {@code onCast} to the caster's hue, falling back to the
 * Blood school.
 */
@Mixin(value = EekSpell.class, remap = false)
public abstract class EekSpellMixin {

    /**
     * With no ordinal this matches every spawnParticles call in onCast. The trailing five
     * parameters must stay in onCast's argument order for the capture to apply.
     */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;"
                            + "spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;"
                            + "DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level level, ParticleOptions options,
            double x, double y, double z, int count, double dx, double dy, double dz,
            double speed, boolean force,
            Level l, int level1, LivingEntity caster, CastSource src, MagicData datas) {
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(options,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.BLOOD)),
                x, y, z, count, dx, dy, dz, speed, force);
    }
}
