/*
 * Passes every particle burst spawned during a Reversal cast through a substitution keyed on the
 * caster's eldritch hue, while leaving the rest of each spawn call unchanged.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.eldritch.ReversalSpell;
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
 * Mixin on Traveloptics' Reversal spell.
 *
 * <p>Every {@code MagicManager.spawnParticles} call in {@code onCast} is
 * redirected so its particles are substituted with the caster's eldritch hue
 * through {@link TravelopticsAqua#substitute}.
 */
@Mixin(value = ReversalSpell.class, remap = false)
public abstract class ReversalSpellMixin {

    /**
     * The first eleven parameters are the redirected call's own arguments. The trailing ones
     * capture onCast's arguments, so the caster is available. The call's level and onCast's
     * castLevel are kept apart, and only the call's level is used.
     */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level level, ParticleOptions particle,
                                           double posX, double posY, double posZ, int count,
                                           double xSpeed, double ySpeed, double zSpeed, double speed,
                                           boolean force,
                                           Level castLevel, int spellLevel, LivingEntity caster,
                                           CastSource castSource, MagicData playerMagicData) {
        // The hue is looked up again on each redirected call. Position, count, speeds and force
        // are forwarded exactly as the original call passed them.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(particle,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.ELDRITCH)),
                posX, posY, posZ, count, xSpeed, ySpeed, zSpeed, speed, force);
    }
}
