// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ThrownSpear, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.thrown_spear;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ThrownSpear extends Projectile {
    public ThrownSpear(EntityType<? extends ThrownSpear> type, Level level) {
        super(type, level);
    }

    /**
     * Always false here, while the mod's spear reports whether it is being channeled.
     */
    public boolean isChanneled() {
        return false;
    }
}
