// Stand-in for Hazen n Stuff (not shipped with the mod): IonicSplitterT1Item, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T1;

import net.minecraft.world.item.Item;

public class IonicSplitterT1Item extends Item {
    public IonicSplitterT1Item(Properties properties) {
        super(properties);
    }
}
