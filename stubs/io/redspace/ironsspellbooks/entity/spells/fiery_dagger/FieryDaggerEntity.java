// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FieryDaggerEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.fiery_dagger;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FieryDaggerEntity extends Entity {
    public FieryDaggerEntity(EntityType<? extends FieryDaggerEntity> type, Level level) {
        super(type, level);
    }
}
