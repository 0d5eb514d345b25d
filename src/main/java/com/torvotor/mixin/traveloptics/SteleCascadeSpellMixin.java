/*
 * Carries the caster from onCast over to spawnDesertSteleAtPosition so the spawned stele can be
 * synced to the caster's NATURE hue. The capture happens at the head of onCast, and the field is
 * read later when addFreshEntity runs. The field is never cleared, so it holds the last caster
 * seen by this spell instance.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.nature.SteleCascadeSpell;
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
 * Remembers the caster in {@code onCast} and redirects {@code spawnDesertSteleAtPosition}'s
 * addFreshEntity so the stele spawns synced to the caster's NATURE hue.
 */
@Mixin(value = SteleCascadeSpell.class, remap = false)
public abstract class SteleCascadeSpellMixin {

    @Unique private LivingEntity torvotor$caster;

    /**
     * HEAD runs before any of onCast's body, so the caster is stored before anything that onCast
     * triggers spawns.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level world, int spellLevel, LivingEntity entity,
            CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    @Redirect(method = "spawnDesertSteleAtPosition",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncStele(Level level, Entity spawned) {
        // Without a captured caster, for example when the spawn happens before any onCast, there
        // is no hue to sync to.
        if (torvotor$caster != null) {
            return TravelopticsAqua.spawnSynced(level, spawned, torvotor$caster, RecolorSchool.NATURE);
        }
        // The plain spawn keeps the original behavior in that case.
        return level.addFreshEntity(spawned);
    }
}
