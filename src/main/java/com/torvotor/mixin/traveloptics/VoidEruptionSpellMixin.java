package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.ender.VoidEruptionSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Targets TravelOptics' {@link VoidEruptionSpell}. Its cast particles are
 * recoloured to the caster's ender hue, and the spawned Void Howitzer
 * projectile is added to the world through {@link TravelopticsAqua#spawnSynced}.
 */
@Mixin(value = VoidEruptionSpell.class, remap = false)
public abstract class VoidEruptionSpellMixin {

    /** Cast particles, substituted with the caster's ender hue. */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level level, ParticleOptions particle,
            double x, double y, double z, int count, double dx, double dy, double dz,
            double speed, boolean force,
            Level casterLevel, int spellLevel, LivingEntity caster, CastSource castSource,
            MagicData playerMagicData) {
        // The redirect replaces the original spawnParticles call, so this call must stay or the
        // cast shows no particles at all. The trailing handler parameters are the captured
        // arguments of onCast; they must match its signature in order, or Mixin rejects the
        // redirect. Only the particle is swapped; position, count, spread, speed and force pass
        // through unchanged.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(particle,
                        TravelopticsAqua.hueOf(caster, RecolorSchool.ENDER)),
                x, y, z, count, dx, dy, dz, speed, force);
    }

    /** Adds the spawned Void Howitzer via the synced spawn, tagged with the
     * caster's ender school so its renderer can recolour it. */
    @Redirect(method = "spawnVoidHowitzerProjectile",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncHowitzer(Level targetLevel, Entity howitzer,
            Level casterLevel, LivingEntity caster) {
        // The return value replaces the boolean from the original add-entity call (addFreshEntity). Mixin
        // matches targets by the addFreshEntity name exactly because remap is false. The caster is taken
        // from the captured method arguments. Every call of that kind inside
        // spawnVoidHowitzerProjectile is redirected.
        return TravelopticsAqua.spawnSynced(targetLevel, howitzer, caster, RecolorSchool.ENDER);
    }
}
