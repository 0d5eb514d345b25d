// Stand-in for Traveloptics (not shipped with the mod): PrimalPackSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.nature;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Does nothing in this stub, unlike the real spell's cast.
 */
public class PrimalPackSpell {
    public void onCast(Level l2, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
    }

    public void onServerCastTick(Level l2, int spellLevel, LivingEntity caster, MagicData magicData) {
    }
}
