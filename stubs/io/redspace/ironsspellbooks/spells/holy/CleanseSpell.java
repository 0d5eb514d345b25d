// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): CleanseSpell, a spell (shape only).
package io.redspace.ironsspellbooks.spells.holy;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CleanseSpell {
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        return true;
    }

    /**
     * Does nothing here, unlike the mod's spell.
     */
    private static void lambda$onCast$1(LivingEntity caster, Level level, LivingEntity target) {
    }
}
