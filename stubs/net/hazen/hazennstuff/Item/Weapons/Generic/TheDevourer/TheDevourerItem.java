// Stand-in for Hazen n Stuff (not shipped with the mod): TheDevourerItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.TheDevourer;

import net.minecraft.world.item.Item;

public class TheDevourerItem extends Item {
    public TheDevourerItem(Properties properties) {
        super(properties);
    }
}
