// Stand-in for Cataclysm (not shipped with the mod): Abyss_Orb_Entity, a projectile (shape only).
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Abyss_Orb_Entity extends Projectile {
    public Abyss_Orb_Entity(EntityType<? extends Abyss_Orb_Entity> type, Level level) {
        super(type, level);
    }
}
