// Stand-in for Hazen n Stuff (not shipped with the mod): SkyscorcherItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Special.Skyscorcher;

import net.minecraft.world.item.Item;

public class SkyscorcherItem extends Item {
    public SkyscorcherItem(Properties properties) {
        super(properties);
    }
}
