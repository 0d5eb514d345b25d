// Stand-in for Hazen n Stuff (not shipped with the mod): ThornChakram, a spell entity (shape only: recolour mixins target impactParticles).
package net.hazen.hazennstuff.Entity.Spells.Nature.ThornChakram;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ThornChakram extends Projectile {
    public ThornChakram(EntityType<? extends ThornChakram> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }
}
