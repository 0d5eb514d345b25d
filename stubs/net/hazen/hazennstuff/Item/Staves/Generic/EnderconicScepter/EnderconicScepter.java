// Stand-in for Hazen n Stuff (not shipped with the mod): EnderconicScepter, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Generic.EnderconicScepter;

import net.minecraft.world.item.Item;

public class EnderconicScepter extends Item {
    public EnderconicScepter(Properties properties) {
        super(properties);
    }
}
