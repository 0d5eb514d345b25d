// Stand-in for Hazen n Stuff (not shipped with the mod): WhiteLilyStaff, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Reference.WhiteLilyStaff;

import net.minecraft.world.item.Item;

public class WhiteLilyStaff extends Item {
    public WhiteLilyStaff(Properties properties) {
        super(properties);
    }
}
