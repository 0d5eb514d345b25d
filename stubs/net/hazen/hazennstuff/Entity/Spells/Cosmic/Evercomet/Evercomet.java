// Stand-in for Hazen n Stuff (not shipped with the mod): Evercomet, a spell entity (shape only: recolour mixins target impactParticles).
package net.hazen.hazennstuff.Entity.Spells.Cosmic.Evercomet;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Evercomet extends Projectile {
    public Evercomet(EntityType<? extends Evercomet> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }
}
