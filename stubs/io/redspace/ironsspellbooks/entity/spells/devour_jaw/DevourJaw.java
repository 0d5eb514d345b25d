// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): DevourJaw, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.devour_jaw;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class DevourJaw extends Projectile {
    public DevourJaw(EntityType<? extends DevourJaw> type, Level level) {
        super(type, level);
    }

    public void tick() {
    }
}
