// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SummonSwordsSpell, a spell (shape only).
package io.redspace.ironsspellbooks.spells.ender;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.SummonedEntitiesCastData;
import io.redspace.ironsspellbooks.entity.spells.summoned_weapons.SummonedWeaponEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;

public class SummonSwordsSpell {
    /**
     * Does nothing here, unlike the mod's spell.
     */
    private void lambda$onCast$0(LivingEntity entity, AttributeModifier healthModifier, AttributeModifier damageModifier,
                                 int spellLevel, Level world, int summonTime, SummonedEntitiesCastData summonedEntitiesCastData,
                                 SummonedWeaponEntity weapon) {
    }
}
