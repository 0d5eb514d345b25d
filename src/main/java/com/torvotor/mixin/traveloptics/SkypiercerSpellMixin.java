/*
 * Redirects three calls in the Skypiercer spell so its visuals follow the caster's hue while the
 * spell logic stays the same: the particle spawns and the entity spawn in onCast, and the color
 * packing in checkPreCastConditions. Each handler takes the caster from the enclosing method's
 * arguments, which Mixin appends to a redirect handler's parameters. It then makes the original
 * call again, with only the particle, entity handling or color changed.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.aqua.SkypiercerSpell;
import com.torvotor.HueColor;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recolors the Skypiercer cast. The cast particles come from
 * {@code MagicManager.spawnParticles}; the spawned entity goes through
 * {@code level.addFreshEntity} and is synced to the caster's hue; the target
 * circle color is packed from the spell color in {@code checkPreCastConditions}.
 */
@Mixin(value = SkypiercerSpell.class, remap = false)
public abstract class SkypiercerSpellMixin {

    /**
     * No ordinal is set, so this handler replaces every matching spawnParticles call in onCast.
     * The parameters after force are onCast's own arguments, and only caster is used.
     */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/capabilities/magic/MagicManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDDZ)V"))
    private void torvotor$recolorCast(Level level, ParticleOptions particle,
            double x, double y, double z, int count,
            double xd, double yd, double zd, double speed, boolean force,
            Level outerLevel, int spellLevel, LivingEntity caster,
            CastSource castSource, MagicData playerMagicData) {
        // Position, count, spread, speed and force are passed through unchanged. Only the particle
        // options are swapped for a version tinted by the hue read from the caster at call time.
        MagicManager.spawnParticles(level,
                TravelopticsAqua.substitute(particle, TravelopticsAqua.hueOf(caster)),
                x, y, z, count, xd, yd, zd, speed, force);
    }

    /**
     * Applies to every addFreshEntity call in onCast. The onCast arguments are captured the same
     * way as in the particle redirect.
     */
    @Redirect(method = "onCast",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncPhantom(Level level, Entity phantom,
            Level outerLevel, int spellLevel, LivingEntity caster,
            CastSource castSource, MagicData playerMagicData) {
        // The boolean from spawnSynced stands in for addFreshEntity's result, so onCast still
        // receives a success flag of the type it expects.
        return TravelopticsAqua.spawnSynced(level, phantom, caster);
    }

    /**
     * Redirecting packRGB rather than the color source means only this packed int changes. The
     * checkPreCastConditions arguments supply the caster.
     */
    @Redirect(method = "checkPreCastConditions",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/api/util/Utils;packRGB(Lorg/joml/Vector3f;)I"))
    private int torvotor$recolorTargetCircle(
            Vector3f color, Level level, int spellLevel,
            LivingEntity caster, MagicData playerMagicData) {
        // Shift the circle color to the caster's hue before packing it.
        return Utils.packRGB(
                HueColor.applyHue(color, TravelopticsAqua.hueOf(caster)));
    }
}
