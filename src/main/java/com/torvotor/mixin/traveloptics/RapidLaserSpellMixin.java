package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.lightning.RapidLaserSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes the Rapid Laser's beam follow the lightning school's hue, routed
 * through {@link TravelopticsAqua}.
 *
 * <p>The beam is spawned through a synced spawn that carries its caster; with
 * no known caster the original {@code addFreshEntity} call runs unchanged.
 */
@Mixin(value = RapidLaserSpell.class, remap = false)
public abstract class RapidLaserSpellMixin {

    /**
     * Caster of the latest cast, captured at the top of {@code onCast} and read
     * by {@link #torvotor$syncBeam} when the beam is spawned.
     */
    @Unique
    private LivingEntity torvotor$caster;

    /**
     * Runs at the head of onCast, so the field already holds this cast's caster by the time
     * spawnLaserBeam can redirect.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                             CastSource castSource, MagicData playerMagicData,
                                             CallbackInfo ci) {
        // The field is overwritten on every cast and never cleared. A later spawn without a new
        // cast therefore reuses the last caster.
        this.torvotor$caster = entity;
    }

    /**
     * Stands in for addFreshEntity in spawnLaserBeam and returns the spawn result either way.
     */
    @Redirect(method = "spawnLaserBeam",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncBeam(Level level, Entity spawned) {
        // A null caster means onCast has not run on this instance. In that case the beam falls
        // through to the plain spawn, with no school colouring.
        if (this.torvotor$caster != null) {
            return TravelopticsAqua.spawnSynced(level, spawned, this.torvotor$caster,
                    RecolorSchool.LIGHTNING);
        }
        return level.addFreshEntity(spawned);
    }
}
