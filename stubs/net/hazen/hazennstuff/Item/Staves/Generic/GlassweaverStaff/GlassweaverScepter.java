// Stand-in for Hazen n Stuff (not shipped with the mod): GlassweaverScepter, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Generic.GlassweaverStaff;

import net.minecraft.world.item.Item;

public class GlassweaverScepter extends Item {
    public GlassweaverScepter(Properties properties) {
        super(properties);
    }
}
