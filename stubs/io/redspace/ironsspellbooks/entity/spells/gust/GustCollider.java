// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): GustCollider, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.gust;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GustCollider extends Entity {
    public GustCollider(EntityType<? extends GustCollider> type, Level level) {
        super(type, level);
    }
}
