// Stand-in for Hazen n Stuff (not shipped with the mod): ProvocationT1, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.T1;

import net.minecraft.world.item.Item;

public class ProvocationT1 extends Item {
    public ProvocationT1(Properties properties) {
        super(properties);
    }
}
