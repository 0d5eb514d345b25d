// Stand-in for Hazen n Stuff (not shipped with the mod): ExcaliburItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.Terraria;

import net.minecraft.world.item.Item;

public class ExcaliburItem extends Item {
    public ExcaliburItem(Properties properties) {
        super(properties);
    }
}
