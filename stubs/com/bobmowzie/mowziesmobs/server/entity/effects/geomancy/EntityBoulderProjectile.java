// Stand-in for Mowzie's Mobs (not shipped with the mod): EntityBoulderProjectile, a thrown geomancy boulder.
package com.bobmowzie.mowziesmobs.server.entity.effects.geomancy;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityBoulderProjectile extends EntityBoulderBase {
    public EntityBoulderProjectile(EntityType<? extends EntityBoulderProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
    }
}
