// Stand-in for Hazen n Stuff (not shipped with the mod): ThornChakramItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.ThornChakram;

import net.minecraft.world.item.Item;

public class ThornChakramItem extends Item {
    public ThornChakramItem(Properties properties) {
        super(properties);
    }
}
