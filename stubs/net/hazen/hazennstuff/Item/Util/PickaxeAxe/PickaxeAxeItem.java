// Stand-in for Hazen n Stuff (not shipped with the mod): PickaxeAxeItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Util.PickaxeAxe;

import net.minecraft.world.item.Item;

public class PickaxeAxeItem extends Item {
    public PickaxeAxeItem(Properties properties) {
        super(properties);
    }
}
