// Stand-in for Hazen n Stuff (not shipped with the mod): ISSExcaliburItem, an item of that mod (shape only: recolour code names its class).
package net.hazen.hazennstuff.Item.Weapons.Reference.Terraria.ISSxTerraria;

import net.minecraft.world.item.Item;

public class ISSExcaliburItem extends Item {
    public ISSExcaliburItem(Properties properties) {
        super(properties);
    }
}
