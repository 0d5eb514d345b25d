/*
 * Sends the Shear of the Stars entity spawn through spawnSynced with the caster and the Ender
 * school, and substitutes the hue into the channeling particles. Both hooks resolve the hue from
 * the caster they capture, against RecolorSchool.ENDER.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.ender.ShearOfTheStarsSpell;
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

// Recolor Traveloptics' Shear of the Stars (ender) spell: the spawned entity
// is synced with the caster's ender hue, and the channeling particles take
// that hue.
@Mixin(value = ShearOfTheStarsSpell.class, remap = false)
public abstract class ShearOfTheStarsSpellMixin {
    /**
     * Replaces every addFreshEntity call in onCast; onCast's arguments trail the original ones, so
     * the caster is available.
     */
    @Redirect(method = "onCast",
        at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncSpirit(Level level, Entity spawned, Level  outerLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // spawnSynced returns the boolean that onCast would otherwise get from addFreshEntity.
        return TravelopticsAqua.spawnSynced(level, spawned, caster, RecolorSchool.ENDER);
    }
    /**
     * The target method is static, so the handler is static as well; its trailing parameters are
     * that method's caster and a double this hook ignores.
     */
    @Redirect(method = "dragonSpiritChannelingParticles",
        at = @At(value = "INVOKE",
            target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private static void torvotor$recolorChanneling(Level level, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force, LivingEntity caster, double unusedValue) {
        MagicManager.spawnParticles(level, TravelopticsAqua.substitute(options, TravelopticsAqua.hueOf(caster, RecolorSchool.ENDER)), x, y, z, count, dx, dy, dz, speed, force);
    }
}
