// Stand-in for Hazen n Stuff (not shipped with the mod): BountifulHarvestItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.BountifulHarvest;

import net.minecraft.world.item.Item;

public class BountifulHarvestItem extends Item {
    public BountifulHarvestItem(Properties properties) {
        super(properties);
    }
}
