// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SummonedClaymoreEntity, a summoned weapon (shape only).
package io.redspace.ironsspellbooks.entity.spells.summoned_weapons;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedClaymoreEntity extends SummonedWeaponEntity {
    public SummonedClaymoreEntity(EntityType<? extends SummonedClaymoreEntity> type, Level level) {
        super(type, level);
    }

    public void customServerAiStep() {
    }
}
