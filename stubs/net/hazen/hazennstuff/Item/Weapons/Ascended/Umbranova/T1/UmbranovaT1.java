// Stand-in for Hazen n Stuff (not shipped with the mod): UmbranovaT1, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T1;

import net.minecraft.world.item.Item;

public class UmbranovaT1 extends Item {
    public UmbranovaT1(Properties properties) {
        super(properties);
    }
}
