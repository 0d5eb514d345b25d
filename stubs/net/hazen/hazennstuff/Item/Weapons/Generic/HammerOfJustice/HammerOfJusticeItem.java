// Stand-in for Hazen n Stuff (not shipped with the mod): HammerOfJusticeItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.HammerOfJustice;

import net.minecraft.world.item.Item;

public class HammerOfJusticeItem extends Item {
    public HammerOfJusticeItem(Properties properties) {
        super(properties);
    }
}
