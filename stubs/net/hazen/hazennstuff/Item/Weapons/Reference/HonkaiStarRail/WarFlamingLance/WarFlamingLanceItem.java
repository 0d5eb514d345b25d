// Stand-in for Hazen n Stuff (not shipped with the mod): WarFlamingLanceItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.HonkaiStarRail.WarFlamingLance;

import net.minecraft.world.item.Item;

public class WarFlamingLanceItem extends Item {
    public WarFlamingLanceItem(Properties properties) {
        super(properties);
    }
}
