// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): RootSpell, a spell (shape only).
package io.redspace.ironsspellbooks.spells.nature;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class RootSpell {
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }
}
