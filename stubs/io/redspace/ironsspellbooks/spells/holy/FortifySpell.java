// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FortifySpell, a spell (shape only).
package io.redspace.ironsspellbooks.spells.holy;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class FortifySpell {
    /**
     * Does nothing here, unlike the mod's spell.
     */
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }

    public void onServerPreCast(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
    }

    private void lambda$onCast$0() {
    }
}
