// Stand-in for Hazen n Stuff (not shipped with the mod): RavensBaneItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.RavensBane;

import net.minecraft.world.item.Item;

public class RavensBaneItem extends Item {
    public RavensBaneItem(Properties properties) {
        super(properties);
    }
}
