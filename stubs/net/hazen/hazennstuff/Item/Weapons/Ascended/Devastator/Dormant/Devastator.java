// Stand-in for Hazen n Stuff (not shipped with the mod): Devastator, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Devastator.Dormant;

import net.minecraft.world.item.Item;

public class Devastator extends Item {
    public Devastator(Properties properties) {
        super(properties);
    }
}
