/*
 * Records the caster's chosen lightning hue, resolved by CasterRecolor, in EffectCasterTracker
 * under the Volt Strike effect at the start of each cast.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.EffectCasterTracker;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.lightning.VoltStrikeSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Records the caster's lightning hue for the Volt Strike effect through
 * {@link EffectCasterTracker} at the start of the cast.
 */
@Mixin(VoltStrikeSpell.class)
public class VoltStrikeSpellMixin {

    /**
     * Injecting at HEAD means the hue is recorded before any of onCast's own code runs.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$recordCasterHue(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        // The effect key is fetched from the registry holder on every call, and the hue comes from
        // the casting entity's lightning setting.
        EffectCasterTracker.recordCasterHue(
                entity,
                MobEffectRegistry.VOLT_STRIKE.get(),
                CasterRecolor.chosenHue(entity, RecolorSchool.LIGHTNING)
        );
    }
}
