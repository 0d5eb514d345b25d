// Stand-in for Traveloptics (not shipped with the mod): DragonSpiritSpellEntity, an effect entity (shape only).
package com.gametechbc.traveloptics.entity.projectiles.dragon_spirit_spell_entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DragonSpiritSpellEntity extends Entity {
    public DragonSpiritSpellEntity(EntityType<? extends DragonSpiritSpellEntity> type, Level level) {
        super(type, level);
    }

    public void spawnOutroParticleBurst() {
    }

    /**
     * Runs none of Minecraft's Entity tick.
     */
    public void tick() {
    }
}
