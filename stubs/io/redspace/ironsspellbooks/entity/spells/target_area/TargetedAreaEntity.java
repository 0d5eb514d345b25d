// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): TargetedAreaEntity, the ring a spell shows on its target area.
package io.redspace.ironsspellbooks.entity.spells.target_area;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class TargetedAreaEntity extends Entity {
    private TargetedAreaEntity(Level level) {
        super(new EntityType<>(), level);
    }

    /** Puts a ring of this radius and colour at the center (shape only: the ring keeps neither). */
    public static TargetedAreaEntity createTargetAreaEntity(Level level, Vec3 center, float radius, int color) {
        TargetedAreaEntity area = new TargetedAreaEntity(level);
        area.setPos(center.x, center.y, center.z);
        level.addFreshEntity(area);
        return area;
    }

    /**
     * The owner is dropped here, while the mod's overload also records it on the ring.
     */
    public static TargetedAreaEntity createTargetAreaEntity(Level level, Vec3 center, float radius, int color, Entity owner) {
        return createTargetAreaEntity(level, center, radius, color);
    }
}
