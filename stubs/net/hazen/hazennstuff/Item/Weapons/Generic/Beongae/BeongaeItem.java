// Stand-in for Hazen n Stuff (not shipped with the mod): BeongaeItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Generic.Beongae;

import net.minecraft.world.item.Item;

public class BeongaeItem extends Item {
    public BeongaeItem(Properties properties) {
        super(properties);
    }
}
