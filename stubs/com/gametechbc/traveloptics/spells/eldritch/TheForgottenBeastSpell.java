// Stand-in for Traveloptics (not shipped with the mod): TheForgottenBeastSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.eldritch;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Does nothing in this stub, unlike the real spell's cast.
 */
public class TheForgottenBeastSpell {
    public void onCast(Level castLevel, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
    }

    public void onServerCastTick(Level castLevel, int spellLevel, LivingEntity caster, MagicData magicData) {
    }
}
