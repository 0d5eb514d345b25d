// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): BlackHole, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.black_hole;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class BlackHole extends Projectile {
    public BlackHole(EntityType<? extends BlackHole> type, Level level) {
        super(type, level);
    }

    public void handleClientEffects() {
    }
}
