// Stand-in for Hazen n Stuff (not shipped with the mod): MeowmereItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Meowmere;

import net.minecraft.world.item.Item;

public class MeowmereItem extends Item {
    public MeowmereItem(Properties properties) {
        super(properties);
    }
}
