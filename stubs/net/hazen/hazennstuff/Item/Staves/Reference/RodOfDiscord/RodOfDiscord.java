// Stand-in for Hazen n Stuff (not shipped with the mod): RodOfDiscord, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Reference.RodOfDiscord;

import net.minecraft.world.item.Item;

public class RodOfDiscord extends Item {
    public RodOfDiscord(Properties properties) {
        super(properties);
    }
}
