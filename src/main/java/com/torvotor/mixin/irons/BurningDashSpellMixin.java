/*
 * Recolors the fire and ember particles of BurningDashSpell's static ambientParticles. Each
 * redirect replaces reads of one ParticleHelper field with a recolorable particle whose hue comes
 * from RecolorClientState, keyed by the entity's UUID. Both use the Fire school, so fire and
 * embers stay the same hue.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.spells.fire.BurningDashSpell;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Swaps the FIRE and EMBERS particles of {@code BurningDashSpell.ambientParticles} for
 * recolorable equivalents carrying the entity's chosen Fire hue.
 */
@Mixin(BurningDashSpell.class)
public abstract class BurningDashSpellMixin {

    /**
     * The target is static, so the handler is static too and receives ambientParticles' own
     * arguments to reach the entity.
     */
    @Redirect(
            method = "ambientParticles",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;FIRE:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private static ParticleOptions torvotor$recolorFire(ClientLevel level, LivingEntity entity) {
        float hue = RecolorClientState.chosenHue(entity.getUUID(), RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_FIRE, hue);
    }

    @Redirect(
            method = "ambientParticles",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;EMBERS:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private static ParticleOptions torvotor$recolorEmbers(ClientLevel level, LivingEntity entity) {
        // Uses the same Fire school as the flames, but with the embers particle type.
        float hue = RecolorClientState.chosenHue(entity.getUUID(), RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EMBERS, hue);
    }
}
