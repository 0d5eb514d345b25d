// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ChainLightning, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ChainLightning extends Projectile {
    public ChainLightning(EntityType<? extends ChainLightning> type, Level level) {
        super(type, level);
    }

    public void tick() {
    }

    public void doHurt() {
    }

    private void lambda$tick$1() {
    }
}
