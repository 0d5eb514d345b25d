// Stand-in for Hazen n Stuff (not shipped with the mod): PickaxeAxeDivineGoldItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Util.PickaxeAxe.DivineGold;

import net.minecraft.world.item.Item;

public class PickaxeAxeDivineGoldItem extends Item {
    public PickaxeAxeDivineGoldItem(Properties properties) {
        super(properties);
    }
}
