// Stand-in for Geomancy Plus (not shipped with the mod): ExtendedSolarBeamEntity, the solar beam cast as a spell.
package com.gametechbc.gtbcs_geomancy_plus.entity.extended.projectiles;

import com.bobmowzie.mowziesmobs.server.entity.effects.EntitySolarBeam;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ExtendedSolarBeamEntity extends EntitySolarBeam {
    public ExtendedSolarBeamEntity(EntityType<? extends ExtendedSolarBeamEntity> type, Level level) {
        super(type, level);
    }
}
