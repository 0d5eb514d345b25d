// Stand-in for Hazen n Stuff (not shipped with the mod): OFortunaT1, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.T1;

import net.minecraft.world.item.Item;

public class OFortunaT1 extends Item {
    public OFortunaT1(Properties properties) {
        super(properties);
    }
}
