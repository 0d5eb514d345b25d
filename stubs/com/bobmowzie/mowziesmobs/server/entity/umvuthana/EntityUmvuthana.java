// Stand-in for Mowzie's Mobs (not shipped with the mod): EntityUmvuthana, a masked Umvuthana mob.
package com.bobmowzie.mowziesmobs.server.entity.umvuthana;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EntityUmvuthana extends LivingEntity {
    public EntityUmvuthana(EntityType<? extends EntityUmvuthana> type, Level level) {
        super(type, level);
    }

    public void tick() {
    }
}
