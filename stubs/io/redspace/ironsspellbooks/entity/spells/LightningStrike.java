// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): LightningStrike, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class LightningStrike extends Projectile {
    public LightningStrike(EntityType<? extends LightningStrike> type, Level level) {
        super(type, level);
    }

    public void tick() {
    }
}
