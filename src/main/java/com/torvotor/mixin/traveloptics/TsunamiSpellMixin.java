/*
 * Redirects two calls inside TsunamiSpell. In onServerCastTick, the AdvancedLineParticleManager
 * spawn is issued again with every argument unchanged except the particle options, which
 * TravelopticsAqua.substitute swaps using the caster's hue. In spawnWave, the addFreshEntity call
 * for the wave entity is handed to TravelopticsAqua instead. Each handler lists the redirected
 * call's arguments first and then the enclosing method's own, which is how it gets the caster.
 */
package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.AdvancedLineParticleManager;
import com.gametechbc.traveloptics.api.particle.ParticleDirection;
import com.gametechbc.traveloptics.spells.aqua.TsunamiSpell;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Recolor Tsunami: the cast-tick stream and each water wave. Waves are added to the level
 *  through {@code spawnSynced} with the caster. See {@link TravelopticsAqua}. */
@Mixin(value = TsunamiSpell.class, remap = false)
public abstract class TsunamiSpellMixin {

    @Redirect(
        method = "onServerCastTick",
        at = @At(value = "INVOKE", target = "Lcom/gametechbc/traveloptics/api/particle/AdvancedLineParticleManager;spawnParticles(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;ILnet/minecraft/core/particles/ParticleOptions;Lcom/gametechbc/traveloptics/api/particle/ParticleDirection;DDDDZ)V")
    )
    private void torvotor$recolorCastTick(Level level, Entity entity, int count, ParticleOptions options,
            ParticleDirection direction, double yRot, double xRot, double speed, double offset, boolean inFrontOfPlayer,
            Level outerLevel, int spellLevel, LivingEntity caster, MagicData magicData) {
        // Uses the one-argument hueOf with no school given, unlike the Vigor Siphon mixins, which
        // pass RecolorSchool.BLOOD.
        float hue = TravelopticsAqua.hueOf(caster);
        AdvancedLineParticleManager.spawnParticles(level, entity, count, TravelopticsAqua.substitute(options, hue),
                direction, yRot, xRot, speed, offset, inFrontOfPlayer);
    }

    /**
     * The wave goes to level, the receiver of the original addFreshEntity call, not to the
     * captured outerLevel.
     */
    @Redirect(
        method = "spawnWave",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z")
    )
    private boolean torvotor$syncWave(Level level, Entity entity,
            Level outerLevel, Vec3 pos, int spellLevel, LivingEntity caster, Vec3 delta, boolean f) {
        // The boolean returned here becomes the result spawnWave gets from addFreshEntity.
        return TravelopticsAqua.spawnSynced(level, entity, caster);
    }
}
