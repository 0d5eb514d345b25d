// Stand-in for Hazen n Stuff (not shipped with the mod): OFortunaT3, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.T3;

import net.minecraft.world.item.Item;

public class OFortunaT3 extends Item {
    public OFortunaT3(Properties properties) {
        super(properties);
    }
}
