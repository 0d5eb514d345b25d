// Stand-in for Hazen n Stuff (not shipped with the mod): DivineScepter, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Generic.DivineScepter;

import net.minecraft.world.item.Item;

public class DivineScepter extends Item {
    public DivineScepter(Properties properties) {
        super(properties);
    }
}
