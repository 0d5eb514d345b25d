// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): IceSpikeEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.ice_spike;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class IceSpikeEntity extends Projectile {
    public IceSpikeEntity(EntityType<? extends IceSpikeEntity> type, Level level) {
        super(type, level);
    }

    public void tick() {
    }
}
