// Stand-in for Hazen n Stuff (not shipped with the mod): MaliceItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.Malice;

import net.minecraft.world.item.Item;

public class MaliceItem extends Item {
    public MaliceItem(Properties properties) {
        super(properties);
    }
}
