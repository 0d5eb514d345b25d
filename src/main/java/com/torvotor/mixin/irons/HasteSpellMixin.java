/*
 * Tints Haste's cleanse particle with the caster's holy hue. A HEAD inject saves the caster on the
 * spell object, and a redirect of the static particle field read later in the same onCast call
 * uses it.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.particle.TorvoTorParticles;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.spells.holy.HasteSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Recolors Haste's cleanse particle. The caster is stashed at the head of
 * {@code onCast} because the field redirect has no access to it.
 */
@Mixin(HasteSpell.class)
public abstract class HasteSpellMixin {

    /**
     * Holds the caster of the most recent onCast; it is overwritten at the start of each cast and
     * stays set afterwards.
     */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity entity,
                                            CastSource source, MagicData data, CallbackInfo ci) {
        this.torvotor$caster = entity;
    }

    /**
     * Each read of CLEANSE_PARTICLE in onCast gets a new recolorable cleanse option instead of the
     * shared constant.
     */
    @Redirect(method = "onCast",
              at = @At(value = "FIELD",
                       target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;CLEANSE_PARTICLE:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorCleanse() {
        float hue = CasterRecolor.chosenHue(this.torvotor$caster, RecolorSchool.HOLY);
        return TorvoTorParticles.options(TorvoTorParticles.RECOLORABLE_CLEANSE, hue);
    }
}
