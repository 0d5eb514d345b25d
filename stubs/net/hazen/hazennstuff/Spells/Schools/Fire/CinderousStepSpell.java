// Stand-in for Hazen n Stuff (not shipped with the mod): CinderousStepSpell, a spell of that mod (shape only: recolour mixins target onClientPreCast).
package net.hazen.hazennstuff.Spells.Schools.Fire;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CinderousStepSpell {
    public void onClientPreCast(Level level, int spellLevel, LivingEntity entity, InteractionHand hand, MagicData playerMagicData) {
    }
}
