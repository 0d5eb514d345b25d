// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): HeatSurgeSpell, a spell (shape only).
package io.redspace.ironsspellbooks.spells.fire;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class HeatSurgeSpell {
    /**
     * Does nothing here, unlike the mod's spell.
     */
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }

    private void lambda$onCast$1(LivingEntity entity, float radius, int spellLevel, Level level, Entity target) {
    }
}
