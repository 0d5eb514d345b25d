// Stand-in for Hazen n Stuff (not shipped with the mod): NightsEdgeAfterSlash, a spell entity (shape only: recolour mixins target impactParticles).
package net.hazen.hazennstuff.Entity.Spells.Shadow.NightsEdgeAfterSlash;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class NightsEdgeAfterSlash extends Projectile {
    public NightsEdgeAfterSlash(EntityType<? extends NightsEdgeAfterSlash> type, Level level) {
        super(type, level);
    }

    public void impactParticles() {
    }
}
