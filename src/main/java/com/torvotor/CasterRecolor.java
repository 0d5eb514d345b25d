/*
 * Computes the hue a caster's spell visuals should use and applies it to a colour through
 * HueColor. chosenHue first puts the caster's stored style into the per-thread StyleContext. It
 * then asks hueFor, which returns a player's stored per-school hue or the school default, and
 * reports NaN whenever the result equals the default. recolor and recolorAsset pass that value
 * straight to HueColor.applyHue.
 */
package com.torvotor;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.joml.Vector3f;

public final class CasterRecolor {
    private CasterRecolor() {
    }

    public static Vector3f recolor(LivingEntity caster, RecolorSchool school, Vector3f original) {
        return HueColor.applyHue(original, chosenHue(caster, school));
    }

    public static float hueFor(LivingEntity caster, RecolorSchool school) {
        if (caster instanceof Player player && PlayerHueState.hasCustomHue(player, school)) {
            return PlayerHueState.getHue(player, school);
        }
        return school.defaultHue();
    }

    /**
     * Side effect: for a non-null caster this sets StyleContext on the calling thread, while a
     * null caster leaves the previous value in place. A custom hue equal to the default also
     * yields NaN. For example, a player with no stored FIRE hue gets 34.7, which is the default,
     * so NaN is returned.
     */
    public static float chosenHue(LivingEntity caster, RecolorSchool school) {
        if (caster != null) {
            StyleContext.set(StyleContext.byName(PlayerStyleState.styleOf(caster.getUUID())));
        }
        float chosen = hueFor(caster, school);
        if (chosen == school.defaultHue()) {
            return Float.NaN;
        }
        return chosen;
    }

    /**
     * The caster whose hue what {@code caster} spawns takes: a spell summon's living summoner,
     * otherwise the caster itself (null stays null).
     */
    public static LivingEntity effectiveCaster(LivingEntity caster) {
        if (caster instanceof IMagicSummon summon && summon.getSummoner() instanceof LivingEntity summoner) {
            return summoner;
        }
        return caster;
    }

    public static Vector3f recolorAsset(LivingEntity caster, RecolorSchool school, Vector3f nativeColor) {
        return HueColor.applyHue(nativeColor, chosenHue(caster, school));
    }
}
