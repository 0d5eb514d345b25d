/*
 * Replaces the firecracker's random colors with three copies of a single color. The onCast head
 * stores the caster in an instance field, and the randomColors return reads it back, so the caster
 * must be captured before randomColors runs. The field is never cleared, so a later call reads
 * whichever caster cast most recently on this spell instance.
 */
package com.torvotor.mixin.irons;

import com.torvotor.CasterRecolor;
import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.spells.evocation.FirecrackerSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Makes the firecracker's random colors uniform in the caster's chosen evocation hue. Without a
 *  caster or a chosen hue the random colors stay. */
@Mixin(FirecrackerSpell.class)
public abstract class FirecrackerSpellMixin {

    /** Caster of the latest {@code onCast}, for the color pick. */
    @Unique
    private LivingEntity torvotor$caster;

    @Inject(method = "onCast", at = @At("HEAD"))
    private void torvotor$captureCaster(Level level, int spellLevel, LivingEntity caster,
        CastSource source, MagicData magicData, CallbackInfo ci) {
        torvotor$caster = caster;
    }

    /**
     * Running at RETURN lets the original colors stand whenever this method returns early.
     */
    @Inject(method = "randomColors", at = @At("RETURN"), cancellable = true)
    private void torvotor$uniformColors(CallbackInfoReturnable<int[]> cir) {
        LivingEntity caster = torvotor$caster;
        // If no cast has been captured yet, the caster is null and the original colors are kept.
        if (caster == null) {
            return;
        }
        float hue = CasterRecolor.chosenHue(caster, RecolorSchool.EVOCATION);
        // A NaN hue means there is no usable choice, so the random colors are kept.
        if (Float.isNaN(hue)) {
            return;
        }
        int color = HueColor.hueToRgb(hue);
        // The result always has three entries, whatever the length of the original array.
        cir.setReturnValue(new int[] {color, color, color});
    }
}
