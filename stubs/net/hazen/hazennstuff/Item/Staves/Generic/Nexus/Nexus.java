// Stand-in for Hazen n Stuff (not shipped with the mod): Nexus, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Generic.Nexus;

import net.minecraft.world.item.Item;

public class Nexus extends Item {
    public Nexus(Properties properties) {
        super(properties);
    }
}
