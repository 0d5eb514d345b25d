// Stand-in for Traveloptics (not shipped with the mod): ApexHarvestSpell, a spell (shape only).
package com.gametechbc.traveloptics.spells.eldritch;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Declares a cast method and three effect spawners, all with empty bodies, so calls here do
 * nothing.
 */
public class ApexHarvestSpell {
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }

    public void spawnAmbientRadiusEffect(Level worldIn, Player caster) {
    }

    public void spawnApexCollectionEffect() {
    }

    public void spawnRageExplosion(Level worldIn, Player caster) {
    }
}
