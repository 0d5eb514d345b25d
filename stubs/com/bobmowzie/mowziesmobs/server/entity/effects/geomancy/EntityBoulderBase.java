// Stand-in for Mowzie's Mobs (not shipped with the mod): EntityBoulderBase, a geomancy boulder entity.
package com.bobmowzie.mowziesmobs.server.entity.effects.geomancy;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityBoulderBase extends Entity {
    public EntityBoulderBase(EntityType<? extends EntityBoulderBase> type, Level level) {
        super(type, level);
    }

    public void tick() {
    }

    public Optional<UUID> getCasterID() {
        // Always empty here, never the caster.
        return Optional.empty();
    }
}
