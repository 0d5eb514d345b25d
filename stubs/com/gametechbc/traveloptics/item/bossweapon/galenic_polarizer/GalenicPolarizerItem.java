// Stand-in for Traveloptics (not shipped with the mod): GalenicPolarizerItem, the Galenic Polarizer weapon item.
package com.gametechbc.traveloptics.item.bossweapon.galenic_polarizer;
import net.minecraft.world.item.Item;

public class GalenicPolarizerItem extends Item {
    public GalenicPolarizerItem(Properties properties) {
        super(properties);
    }
}
