// Stand-in for Geomancy Plus (not shipped with the mod): ExtendedSunstrikeEntity, the sunstrike cast as a spell.
package com.gametechbc.gtbcs_geomancy_plus.entity.extended.projectiles;

import com.bobmowzie.mowziesmobs.server.entity.effects.EntitySunstrike;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ExtendedSunstrikeEntity extends EntitySunstrike {
    public ExtendedSunstrikeEntity(EntityType<? extends ExtendedSunstrikeEntity> type, Level level) {
        super(type, level);
    }
}
