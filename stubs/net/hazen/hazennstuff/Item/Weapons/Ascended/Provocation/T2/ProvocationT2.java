// Stand-in for Hazen n Stuff (not shipped with the mod): ProvocationT2, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.T2;

import net.minecraft.world.item.Item;

public class ProvocationT2 extends Item {
    public ProvocationT2(Properties properties) {
        super(properties);
    }
}
