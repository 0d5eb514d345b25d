// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SummonedWeaponEntity, a summoned weapon (shape only).
package io.redspace.ironsspellbooks.entity.spells.summoned_weapons;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class SummonedWeaponEntity extends PathfinderMob implements IMagicSummon {
    protected SummonedWeaponEntity(EntityType<? extends SummonedWeaponEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Always null here, while the mod's summoned weapons return the entity that summoned them.
     */
    @Override
    public Entity getSummoner() {
        return null;
    }
}
