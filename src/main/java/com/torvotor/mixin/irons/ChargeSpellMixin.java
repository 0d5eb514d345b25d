/*
 * Hooks the start of ChargeSpell.onCast and hands the caster, the CHARGED effect and the caster's
 * Lightning hue to EffectCasterTracker.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.EffectCasterTracker;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.lightning.ChargeSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * On casting {@link ChargeSpell}, records the caster's chosen Lightning hue for the
 * {@code CHARGED} effect in {@link EffectCasterTracker}.
 */
@Mixin(ChargeSpell.class)
public class ChargeSpellMixin {

    /**
     * Injected at HEAD, so the hue is recorded on every cast before any of onCast runs, and the
     * original method then continues unchanged.
     */
    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$recordCasterHue(Level level, int spellLevel, LivingEntity entity,
                                           CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        // The hue comes from CasterRecolor on the casting entity itself, not from a UUID lookup.
        EffectCasterTracker.recordCasterHue(entity, MobEffectRegistry.CHARGED.get(),
                CasterRecolor.chosenHue(entity, RecolorSchool.LIGHTNING));
    }
}
