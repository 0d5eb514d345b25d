// Stand-in for Traveloptics (not shipped with the mod): HeraldOfAcropolisSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.aqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class HeraldOfAcropolisSpell {
    public void onCast(Level ctorLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
    }

    public void onServerCastTick(Level ctorLevel, int spellLevel, LivingEntity caster, MagicData magicData) {
    }
}
