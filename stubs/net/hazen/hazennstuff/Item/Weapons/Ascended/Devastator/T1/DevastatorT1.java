// Stand-in for Hazen n Stuff (not shipped with the mod): DevastatorT1, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T1;

import net.minecraft.world.item.Item;

public class DevastatorT1 extends Item {
    public DevastatorT1(Properties properties) {
        super(properties);
    }
}
