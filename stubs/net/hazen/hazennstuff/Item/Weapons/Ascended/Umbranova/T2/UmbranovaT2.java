// Stand-in for Hazen n Stuff (not shipped with the mod): UmbranovaT2, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T2;

import net.minecraft.world.item.Item;

public class UmbranovaT2 extends Item {
    public UmbranovaT2(Properties properties) {
        super(properties);
    }
}
