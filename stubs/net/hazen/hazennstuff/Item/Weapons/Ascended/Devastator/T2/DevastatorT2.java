// Stand-in for Hazen n Stuff (not shipped with the mod): DevastatorT2, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T2;

import net.minecraft.world.item.Item;

public class DevastatorT2 extends Item {
    public DevastatorT2(Properties properties) {
        super(properties);
    }
}
