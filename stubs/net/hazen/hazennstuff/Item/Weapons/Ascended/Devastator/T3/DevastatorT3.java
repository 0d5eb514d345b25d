// Stand-in for Hazen n Stuff (not shipped with the mod): DevastatorT3, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.T3;

import net.minecraft.world.item.Item;

public class DevastatorT3 extends Item {
    public DevastatorT3(Properties properties) {
        super(properties);
    }
}
