// Stand-in for Hazen n Stuff (not shipped with the mod): InsaniaAeternus, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Staves.Generic.InsaniaAeternus;

import net.minecraft.world.item.Item;

public class InsaniaAeternus extends Item {
    public InsaniaAeternus(Properties properties) {
        super(properties);
    }
}
