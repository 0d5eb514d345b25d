// Stand-in for Minecraft 1.21.1 (not shipped with the mod): LightningBolt, a lightning strike entity (shape only).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }
}
