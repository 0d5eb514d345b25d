package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.api.particle.JetFlamesParticleManager;
import com.gametechbc.traveloptics.spells.aqua.AquaMissilesSpell;
import com.torvotor.traveloptics.TravelopticsAqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Aqua Missiles — the jet particles spawned each cast tick.
 *
 * Redirects the {@code JetFlamesParticleManager.createJetFlamesBelowDefaulted} call in {@code onServerCastTick}
 * and substitutes the caster's hue into each of the particle options before delegating.
 */
@Mixin(value = AquaMissilesSpell.class, remap = false)
public abstract class AquaMissilesSpellMixin {

    /**
     * The trailing outerLevel, spellLevel, caster and magicData are onServerCastTick's own
     * arguments, captured so the hue can come from the caster.
     */
    @Redirect(method = "onServerCastTick",
            at = @At(value = "INVOKE",
                    target = "Lcom/gametechbc/traveloptics/api/particle/JetFlamesParticleManager;createJetFlamesBelowDefaulted(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;[Lnet/minecraft/core/particles/ParticleOptions;[IIZ)V"))
    private void torvotor$recolorJet(Level level, Entity entity, ParticleOptions[] options, int[] spawnPercentages, int visibilityRange, boolean ignoreCollisions,
                                          Level outerLevel, int spellLevel, LivingEntity caster, MagicData magicData) {
        // One hue lookup per tick, shared by every option.
        float hue = TravelopticsAqua.hueOf(caster);
        // A new array, so the caller's options array is left as it was; indices stay matched to
        // spawnPercentages.
        ParticleOptions[] recolored = new ParticleOptions[options.length];
        for (int i = 0; i < options.length; i++) {
            // Each option is substituted on its own; the spawnPercentages array is passed through untouched.
            recolored[i] = TravelopticsAqua.substitute(options[i], hue);
        }
        JetFlamesParticleManager.createJetFlamesBelowDefaulted(level, entity, recolored, spawnPercentages, visibilityRange, ignoreCollisions);
    }
}
