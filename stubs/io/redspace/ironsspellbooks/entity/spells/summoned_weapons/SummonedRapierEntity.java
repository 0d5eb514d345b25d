// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SummonedRapierEntity, a summoned weapon (shape only).
package io.redspace.ironsspellbooks.entity.spells.summoned_weapons;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedRapierEntity extends SummonedWeaponEntity {
    public SummonedRapierEntity(EntityType<? extends SummonedRapierEntity> type, Level level) {
        super(type, level);
    }

    public void performSidestep() {
    }
}
