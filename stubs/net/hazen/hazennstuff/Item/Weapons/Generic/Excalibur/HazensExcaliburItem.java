// Stand-in for Hazen n Stuff (not shipped with the mod): HazensExcaliburItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.Excalibur;

import net.minecraft.world.item.Item;

public class HazensExcaliburItem extends Item {
    public HazensExcaliburItem(Properties properties) {
        super(properties);
    }
}
