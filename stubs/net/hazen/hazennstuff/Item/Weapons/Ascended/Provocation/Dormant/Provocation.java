// Stand-in for Hazen n Stuff (not shipped with the mod): Provocation, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.Dormant;

import net.minecraft.world.item.Item;

public class Provocation extends Item {
    public Provocation(Properties properties) {
        super(properties);
    }
}
