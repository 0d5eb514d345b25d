// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): PoisonSplash, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.poison_cloud;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class PoisonSplash extends Projectile {
    public PoisonSplash(EntityType<? extends PoisonSplash> type, Level level) {
        super(type, level);
    }

    /**
     * Empty and never calls super.tick(), so none of the Projectile ticking runs here.
     */
    public void tick() {
    }
}
