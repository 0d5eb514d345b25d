// Stand-in for Hazen n Stuff (not shipped with the mod): CeaselessVoid, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Generic.CeaselessVoid;

import net.minecraft.world.item.Item;

public class CeaselessVoid extends Item {
    public CeaselessVoid(Properties properties) {
        super(properties);
    }
}
