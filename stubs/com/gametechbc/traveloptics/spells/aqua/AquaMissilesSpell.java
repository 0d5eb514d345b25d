// Stand-in for Traveloptics (not shipped with the mod): AquaMissilesSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.aqua;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class AquaMissilesSpell {
    public void onServerCastTick(Level outerLevel, int spellLevel, LivingEntity caster, MagicData magicData) {
    }
}
