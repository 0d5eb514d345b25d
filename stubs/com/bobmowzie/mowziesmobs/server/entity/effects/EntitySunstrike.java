// Stand-in for Mowzie's Mobs (not shipped with the mod): EntitySunstrike, the sunstrike effect entity.
package com.bobmowzie.mowziesmobs.server.entity.effects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntitySunstrike extends Entity {
    public EntitySunstrike(EntityType<? extends EntitySunstrike> type, Level level) {
        super(type, level);
    }
}
