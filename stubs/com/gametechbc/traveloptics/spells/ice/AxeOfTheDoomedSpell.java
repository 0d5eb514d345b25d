// Stand-in for Traveloptics (not shipped with the mod): AxeOfTheDoomedSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.ice;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Does nothing in this stub, unlike the real spell's cast.
 */
public class AxeOfTheDoomedSpell {
    public void onCast(Level l, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
    }

    public void onServerCastTick(Level l, int spellLevel, LivingEntity caster, MagicData data) {
    }
}
