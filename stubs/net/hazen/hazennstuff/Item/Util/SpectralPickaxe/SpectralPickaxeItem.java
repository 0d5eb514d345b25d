// Stand-in for Hazen n Stuff (not shipped with the mod): SpectralPickaxeItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Util.SpectralPickaxe;

import net.minecraft.world.item.Item;

public class SpectralPickaxeItem extends Item {
    public SpectralPickaxeItem(Properties properties) {
        super(properties);
    }
}
