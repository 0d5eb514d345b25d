// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EchoingSword, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.echoing_strikes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class EchoingSword extends Projectile {
    public EchoingSword(EntityType<? extends EchoingSword> type, Level level) {
        super(type, level);
    }

    public void performHit() {
    }

    public void die() {
    }
}
