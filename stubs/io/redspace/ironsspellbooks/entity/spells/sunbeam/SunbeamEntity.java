// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SunbeamEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.sunbeam;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SunbeamEntity extends Projectile {
    public SunbeamEntity(EntityType<? extends SunbeamEntity> type, Level level) {
        super(type, level);
    }

    public void tick() {
    }
}
