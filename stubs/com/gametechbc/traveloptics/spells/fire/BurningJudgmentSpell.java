// Stand-in for Traveloptics (not shipped with the mod): BurningJudgmentSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.fire;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Declares the cast, cast-tick and flame-strike spawn methods; every body is empty, so calls do
 * nothing.
 */
public class BurningJudgmentSpell {
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
    }

    public void onServerCastTick(Level level, int spellLevel, LivingEntity caster, MagicData playerMagicData) {
    }

    public void spawnFlameStrike(double x, double y, double z, double radius, float height, int formTime, int duration, int life, Level level, float damage, boolean fade, LivingEntity caster, int spellLevel) {
    }
}
