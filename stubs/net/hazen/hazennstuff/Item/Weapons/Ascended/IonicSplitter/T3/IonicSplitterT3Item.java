// Stand-in for Hazen n Stuff (not shipped with the mod): IonicSplitterT3Item, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T3;

import net.minecraft.world.item.Item;

public class IonicSplitterT3Item extends Item {
    public IonicSplitterT3Item(Properties properties) {
        super(properties);
    }
}
