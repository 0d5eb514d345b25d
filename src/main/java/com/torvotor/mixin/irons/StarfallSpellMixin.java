/*
 * Recolors the comet fog particles Starfall emits on the server each cast tick to match the
 * caster's choice. The caster is saved at the start of onServerCastTick. Every read of
 * ParticleHelper.COMET_FOG inside that method is then redirected to a new FogParticleOptions built
 * from COMET_FOG_BASE_COLOR recolored for that caster.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.RecolorSchool;
import com.torvotor.SpellSchools;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.particle.FogParticleOptions;
import io.redspace.ironsspellbooks.spells.ender.StarfallSpell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(StarfallSpell.class)
public abstract class StarfallSpellMixin {
    @Unique
    private LivingEntity torvotor$caster;

    private static final Vector3f COMET_FOG_BASE_COLOR = new Vector3f(0.75f, 0.55f, 1.0f);

    @Inject(method = "onServerCastTick", at = @At("HEAD"))
    private void torvotor$captureCaster(
            Level level, int spellLevel, LivingEntity entity,
            MagicData playerMagicData, CallbackInfo ci) {

        this.torvotor$caster = entity;
    }

    /**
     * The school is resolved from the spell id string through SpellSchools.of rather than a fixed
     * constant. A fresh options object is built on each read, with 1.5f as the second
     * FogParticleOptions argument.
     */
    @Redirect(method = "onServerCastTick",
              at = @At(value = "FIELD",
                       target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;COMET_FOG:Lnet/minecraft/core/particles/ParticleOptions;"))
    private ParticleOptions torvotor$recolorCometFog() {
        RecolorSchool school = SpellSchools.of("irons_spellbooks:starfall");

        Vector3f color = CasterRecolor.recolorAsset(
                this.torvotor$caster, school, COMET_FOG_BASE_COLOR);

        return new FogParticleOptions(color, 1.5f);
    }
}
