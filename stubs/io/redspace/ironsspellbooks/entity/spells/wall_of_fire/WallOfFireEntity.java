// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): WallOfFireEntity, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.wall_of_fire;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WallOfFireEntity extends Entity {
    /**
     * Owner, anchors and damage are ignored here, while the mod's wall is built from them.
     */
    public WallOfFireEntity(Level level, Entity owner, List<Vec3> anchors, float damage) {
        super(new EntityType<>(), level);
    }

    public void tick() {
    }
}
