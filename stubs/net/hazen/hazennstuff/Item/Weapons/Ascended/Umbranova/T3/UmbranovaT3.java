// Stand-in for Hazen n Stuff (not shipped with the mod): UmbranovaT3, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Umbranova.T3;

import net.minecraft.world.item.Item;

public class UmbranovaT3 extends Item {
    public UmbranovaT3(Properties properties) {
        super(properties);
    }
}
