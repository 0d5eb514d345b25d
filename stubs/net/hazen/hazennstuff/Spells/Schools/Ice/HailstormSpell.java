// Stand-in for Hazen n Stuff (not shipped with the mod): HailstormSpell, a spell of that mod (shape only: recolour mixins target onServerCastTick).
package net.hazen.hazennstuff.Spells.Schools.Ice;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class HailstormSpell {
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
    }
}
