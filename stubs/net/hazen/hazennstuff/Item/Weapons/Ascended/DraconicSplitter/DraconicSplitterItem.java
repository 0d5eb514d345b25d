// Stand-in for Hazen n Stuff (not shipped with the mod): DraconicSplitterItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.DraconicSplitter;

import net.minecraft.world.item.Item;

public class DraconicSplitterItem extends Item {
    public DraconicSplitterItem(Properties properties) {
        super(properties);
    }
}
