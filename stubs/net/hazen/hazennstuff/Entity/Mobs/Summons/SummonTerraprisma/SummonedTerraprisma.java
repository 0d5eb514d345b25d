// Stand-in for Hazen n Stuff (not shipped with the mod): SummonedTerraprisma, a summoned mob (shape only: its model's recolour reads its id and age).
package net.hazen.hazennstuff.Entity.Mobs.Summons.SummonTerraprisma;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SummonedTerraprisma extends LivingEntity {
    public SummonedTerraprisma(EntityType<? extends SummonedTerraprisma> type, Level level) {
        super(type, level);
    }
}
