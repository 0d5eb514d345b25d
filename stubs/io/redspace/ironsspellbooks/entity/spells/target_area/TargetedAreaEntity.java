// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): TargetedAreaEntity, the coloured ring marking a spell's area.
package io.redspace.ironsspellbooks.entity.spells.target_area;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class TargetedAreaEntity extends Entity {
    public TargetedAreaEntity(EntityType<? extends TargetedAreaEntity> type, Level level) {
        super(type, level);
    }

    public static TargetedAreaEntity createTargetAreaEntity(Level level, Vec3 center, float radius, int color) {
        return new TargetedAreaEntity(null, level);
    }
}
