// Stand-in for Traveloptics (not shipped with the mod): EchoOfTheAbyssSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.aqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EchoOfTheAbyssSpell {
    public void onCast(Level outerLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
    }

    public void onServerCastTick(Level outerLevel, int spellLevel, LivingEntity caster, MagicData playerMagicData) {
    }
}
