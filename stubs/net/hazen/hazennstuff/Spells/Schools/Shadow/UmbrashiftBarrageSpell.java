// Stand-in for Hazen n Stuff (not shipped with the mod): UmbrashiftBarrageSpell, a spell of that mod (shape only: recolour mixins target onCast).
package net.hazen.hazennstuff.Spells.Schools.Shadow;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class UmbrashiftBarrageSpell {
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }
}
