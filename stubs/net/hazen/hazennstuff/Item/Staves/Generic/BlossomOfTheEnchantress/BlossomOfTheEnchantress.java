// Stand-in for Hazen n Stuff (not shipped with the mod): BlossomOfTheEnchantress, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Generic.BlossomOfTheEnchantress;

import net.minecraft.world.item.Item;

public class BlossomOfTheEnchantress extends Item {
    public BlossomOfTheEnchantress(Properties properties) {
        super(properties);
    }
}
