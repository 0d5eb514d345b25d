// Stand-in for Hazen n Stuff (not shipped with the mod): LightsBaneItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.LightsBane;

import net.minecraft.world.item.Item;

public class LightsBaneItem extends Item {
    public LightsBaneItem(Properties properties) {
        super(properties);
    }
}
