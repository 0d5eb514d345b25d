// Stand-in for Hazen n Stuff (not shipped with the mod): CoraliteCane, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Generic.CoraliteCane;

import net.minecraft.world.item.Item;

public class CoraliteCane extends Item {
    public CoraliteCane(Properties properties) {
        super(properties);
    }
}
