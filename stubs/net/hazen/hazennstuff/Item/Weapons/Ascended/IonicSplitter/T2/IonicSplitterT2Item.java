// Stand-in for Hazen n Stuff (not shipped with the mod): IonicSplitterT2Item, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.IonicSplitter.T2;

import net.minecraft.world.item.Item;

public class IonicSplitterT2Item extends Item {
    public IonicSplitterT2Item(Properties properties) {
        super(properties);
    }
}
