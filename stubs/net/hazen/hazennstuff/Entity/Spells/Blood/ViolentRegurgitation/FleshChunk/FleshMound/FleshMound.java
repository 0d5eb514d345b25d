// Stand-in for Hazen n Stuff (not shipped with the mod): FleshMound, a spell entity (shape only: its model's recolour reads its id and age).
package net.hazen.hazennstuff.Entity.Spells.Blood.ViolentRegurgitation.FleshChunk.FleshMound;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class FleshMound extends Projectile {
    /** The real mod passes its registered entity type; the stand-in registers none. */
    public FleshMound(Level level) {
        super(null, level);
    }
}
