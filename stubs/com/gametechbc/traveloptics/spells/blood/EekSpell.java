// Stand-in for Traveloptics (not shipped with the mod): EekSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.blood;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Does nothing here, unlike the real spell.
 */
public class EekSpell {
    public void onCast(Level l, int level1, LivingEntity caster, CastSource src, MagicData datas) {
    }
}
