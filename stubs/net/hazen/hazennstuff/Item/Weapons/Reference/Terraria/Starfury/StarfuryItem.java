// Stand-in for Hazen n Stuff (not shipped with the mod): StarfuryItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Starfury;

import net.minecraft.world.item.Item;

public class StarfuryItem extends Item {
    public StarfuryItem(Properties properties) {
        super(properties);
    }
}
