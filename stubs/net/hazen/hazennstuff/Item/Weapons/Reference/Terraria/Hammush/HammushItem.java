// Stand-in for Hazen n Stuff (not shipped with the mod): HammushItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Hammush;

import net.minecraft.world.item.Item;

public class HammushItem extends Item {
    public HammushItem(Properties properties) {
        super(properties);
    }
}
