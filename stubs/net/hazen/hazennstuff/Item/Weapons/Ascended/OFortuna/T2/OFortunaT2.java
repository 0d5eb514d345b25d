// Stand-in for Hazen n Stuff (not shipped with the mod): OFortunaT2, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.T2;

import net.minecraft.world.item.Item;

public class OFortunaT2 extends Item {
    public OFortunaT2(Properties properties) {
        super(properties);
    }
}
