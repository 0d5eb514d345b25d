/*
 * Replaces the embers particle in Raise Hell's ambient particles with a recolorable embers type,
 * tinted with the FIRE hue chosen for the entity passed to ambientParticles.
 */
package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.capabilities.magic.SyncedSpellData;
import io.redspace.ironsspellbooks.spells.fire.RaiseHellSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(RaiseHellSpell.class)
public abstract class RaiseHellSpellMixin {

    /**
     * The handler is static and receives ambientParticles' own arguments, so the entity's UUID is
     * available directly; spellData is taken only to match that signature.
     */
    @Redirect(
            method = "ambientParticles",
            at = @At(value = "FIELD", target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;EMBERS:Lnet/minecraft/core/particles/ParticleOptions;")
    )
    private static ParticleOptions torvotor$recolorEmbers(LivingEntity entity, SyncedSpellData spellData) {
        float hue = RecolorClientState.chosenHue(entity.getUUID(), RecolorSchool.FIRE);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_EMBERS, hue);
    }
}
