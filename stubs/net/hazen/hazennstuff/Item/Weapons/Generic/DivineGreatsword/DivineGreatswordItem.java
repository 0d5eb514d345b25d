// Stand-in for Hazen n Stuff (not shipped with the mod): DivineGreatswordItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.DivineGreatsword;

import net.minecraft.world.item.Item;

public class DivineGreatswordItem extends Item {
    public DivineGreatswordItem(Properties properties) {
        super(properties);
    }
}
