// Stand-in for Hazen n Stuff (not shipped with the mod): OFortuna, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Ascended.OFortuna.Dormant;

import net.minecraft.world.item.Item;

public class OFortuna extends Item {
    public OFortuna(Properties properties) {
        super(properties);
    }
}
