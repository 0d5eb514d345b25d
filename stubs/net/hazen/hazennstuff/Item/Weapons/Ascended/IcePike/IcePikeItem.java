// Stand-in for Hazen n Stuff (not shipped with the mod): IcePikeItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.IcePike;

import net.minecraft.world.item.Item;

public class IcePikeItem extends Item {
    public IcePikeItem(Properties properties) {
        super(properties);
    }
}
