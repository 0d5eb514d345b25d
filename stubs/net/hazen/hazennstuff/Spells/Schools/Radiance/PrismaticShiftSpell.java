// Stand-in for Hazen n Stuff (not shipped with the mod): PrismaticShiftSpell, a spell of that mod (shape only: recolour mixins target onCast, onClientPreCast, spawnArrivalParticles).
package net.hazen.hazennstuff.Spells.Schools.Radiance;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PrismaticShiftSpell {
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }

    public void onClientPreCast(Level level, int spellLevel, LivingEntity entity, InteractionHand hand, MagicData playerMagicData) {
    }

    public void spawnArrivalParticles() {
    }
}
