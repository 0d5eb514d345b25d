// Stand-in for Hazen n Stuff (not shipped with the mod): GrimoireStaff, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Generic.GrimoireStaff;

import net.minecraft.world.item.Item;

public class GrimoireStaff extends Item {
    public GrimoireStaff(Properties properties) {
        super(properties);
    }
}
