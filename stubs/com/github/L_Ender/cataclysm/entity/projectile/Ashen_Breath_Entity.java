// Stand-in for Cataclysm (not shipped with the mod): Ashen_Breath_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Ashen_Breath_Entity extends Projectile {
    public Ashen_Breath_Entity(EntityType<? extends Ashen_Breath_Entity> type, Level level) {
        super(type, level);
    }

    public void hitEntities() {
    }

    public void tick() {
    }

    /** The entity breathing this. */
    public LivingEntity getCaster() {
        // Always null here, even while something is breathing.
        return null;
    }
}
