/*
 * Tints the spell targeting color with the local player's chosen hue for the spell's school. Each
 * early return leaves getColor's original value in place. That happens when there is no local
 * player, when SpellRegistry.getSpell returns null for the id, when RecolorSchool.byId returns
 * null for the spell's school, or when the chosen hue equals the school's default.
 */
package com.torvotor.mixin.irons;

import com.torvotor.HueColor;
import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.render.SpellTargetingLayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpellTargetingLayer.class)
public class SpellTargetingLayerMixin {
    @Inject(method = "getColor", at = @At("RETURN"), cancellable = true)
    private static void torvotor$applyLocalPlayerHue(
            String spellId, CallbackInfoReturnable<Vector3f> cir) {

        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;

        if (player == null) return;

        AbstractSpell spell = SpellRegistry.getSpell(spellId);
        if (spell == null) return;

        RecolorSchool school = RecolorSchool.byId(spell.getSchoolType().getId().toString());
        if (school == null) return;

        UUID localId = player.getUUID();
        // The hue is read for the local player's UUID only, so every targeting color drawn on this
        // client follows this player's choice.
        float chosen = RecolorClientState.getHue(localId, school);

        if (chosen == school.defaultHue()) return;

        Vector3f base = cir.getReturnValue();

        // The color getColor computed is the input to replaceHue, with the chosen hue as its
        // second argument.
        cir.setReturnValue(HueColor.replaceHue(base, chosen));
    }
}
