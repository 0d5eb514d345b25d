// Stand-in for Hazen n Stuff (not shipped with the mod): IonicSplitterItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.Dormant;

import net.minecraft.world.item.Item;

public class IonicSplitterItem extends Item {
    public IonicSplitterItem(Properties properties) {
        super(properties);
    }
}
