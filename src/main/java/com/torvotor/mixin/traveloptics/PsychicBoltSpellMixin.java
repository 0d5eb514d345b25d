package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.spells.eldritch.PsychicBoltSpell;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes the Psychic Bolt follow the eldritch school's hue, routed through
 * {@link TravelopticsAqua}.
 *
 * <p>Only {@code level.addFreshEntity(projectile)} is substituted, with a
 * synced spawn that carries the stashed caster; this is never a bare cancel.
 */
@Mixin(value = PsychicBoltSpell.class, remap = false)
public abstract class PsychicBoltSpellMixin {

    /**
     * Stash the cast's caster so the later bolt spawn, which has no direct
     * link back to the caster, can recover it.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$stashCast(Level level, int spellLevel,
            LivingEntity caster, CastSource castSource, MagicData magicData, CallbackInfo ci) {
        // Runs at the head of onCast, so the caster is stashed before anything in the cast body
        // can reach the bolt spawn that reads it back.
        TravelopticsAqua.stashCaster(caster);
    }

    /**
     * Stands in for level.addFreshEntity inside the recast lambda. The return value is passed
     * through, so callers still see whether the spawn succeeded.
     */
    @Redirect(method = "lambda$onRecastFinished$0",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean torvotor$syncBolt(Level level, Entity spawned) {
        // The stash may hold no caster, because the lambda can run with nothing stashed. The
        // OrNull read then passes null to spawnSynced instead of failing here.
        return TravelopticsAqua.spawnSynced(level, spawned,
                TravelopticsAqua.stashedCasterOrNull(),
                RecolorSchool.ELDRITCH);
    }
}
