// Stand-in for Cataclysm (not shipped with the mod): Abyss_Blast_Entity, an effect entity (shape only).
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Abyss_Blast_Entity extends Entity {
    public Abyss_Blast_Entity(EntityType<? extends Abyss_Blast_Entity> type, Level level) {
        super(type, level);
    }

    /**
     * Spawns nothing here, unlike the real entity.
     */
    public void spawnExplosionParticles() {
    }
}
