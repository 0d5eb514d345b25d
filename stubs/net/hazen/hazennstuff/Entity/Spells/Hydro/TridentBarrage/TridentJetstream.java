// Stand-in for Hazen n Stuff (not shipped with the mod): TridentJetstream, a spell entity (shape only: its model's recolour reads its id and age).
package net.hazen.hazennstuff.Entity.Spells.Hydro.TridentBarrage;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class TridentJetstream extends Projectile {
    public TridentJetstream(EntityType<? extends TridentJetstream> type, Level level) {
        super(type, level);
    }
}
