// Stand-in for Traveloptics (not shipped with the mod): AstralSenseEffect, a mob effect (shape only).
package com.gametechbc.traveloptics.effects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AstralSenseEffect {
    public static void lambda$detectAndHighlightEntities$1(Player player, Level level2, Entity viewedEntity) {
    }
}
