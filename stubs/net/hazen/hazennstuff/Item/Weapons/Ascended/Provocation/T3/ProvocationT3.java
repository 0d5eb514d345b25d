// Stand-in for Hazen n Stuff (not shipped with the mod): ProvocationT3, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.Provocation.T3;

import net.minecraft.world.item.Item;

public class ProvocationT3 extends Item {
    public ProvocationT3(Properties properties) {
        super(properties);
    }
}
